/*
 * Holds one side-menu item with text, icon, call_program, its parameter and an id, plus a nested
 * list of further AIE_M_SIDEMENU_ITEM objects. The nested list lets items form a tree of any
 * depth.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;

public class AIE_M_SIDEMENU_ITEM  {


    private String menutext;
    private String menuicon;
    private String call_program;
    private String call_program_parm;
    private int id;

    /**
     * Private, but the getter returns it by reference, so callers add child items with
     * getAie_m_sidemenu_items().add(...). A leaf item has an empty list, not null.
     */
    private ArrayList<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items=new ArrayList<>();

    public AIE_M_SIDEMENU_ITEM(){}

    /**
     * Takes no id argument, so id stays 0 after this constructor until setId is called.
     */
    public AIE_M_SIDEMENU_ITEM(String menutext,     String menuicon,     String call_program,
                               String call_program_parm){
        this.menutext=menutext;
        this.menuicon=menuicon;
        this.call_program=call_program;
        this.call_program_parm=call_program_parm;
        this.id=id;
    }

    public ArrayList<AIE_M_SIDEMENU_ITEM> getAie_m_sidemenu_items() {
        return aie_m_sidemenu_items;
    }

    public String getCall_program() {
        return call_program;
    }

    public String getCall_program_parm() {
        return call_program_parm;
    }

    public int getId() {
        return id;
    }

    public String getMenuicon() {
        return menuicon;
    }

    public String getMenutext() {
        return menutext;
    }

    /**
     * Stores the given list itself; passing null replaces the empty default, and the getter then
     * returns null.
     */
    public void setAie_m_sidemenu_items(ArrayList<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items) {
        this.aie_m_sidemenu_items = aie_m_sidemenu_items;
    }

    public void setCall_program(String call_program) {
        this.call_program = call_program;
    }

    public void setCall_program_parm(String call_program_parm) {
        this.call_program_parm = call_program_parm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuicon(String menuicon) {
        this.menuicon = menuicon;
    }

    public void setMenutext(String menutext) {
        this.menutext = menutext;
    }
}
