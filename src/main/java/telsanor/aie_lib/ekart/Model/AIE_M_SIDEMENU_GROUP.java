/*
 * Holds one side-menu group with text, icon, call_program, its parameter and an id, plus a list of
 * AIE_M_SIDEMENU_ITEM children. Callers reach that list through the public field or the getter,
 * and the class itself adds no logic.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_SIDEMENU_GROUP{

    private String menutext;
    private String menuicon;
    private String call_program;
    private String call_program_parm;
    private int id;

    /**
     * Public and initialised empty, so items can be added right after construction.
     * getAie_m_sidemenu_items returns this same list, not a copy.
     */
    public List<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items=new ArrayList<>();

    public AIE_M_SIDEMENU_GROUP(){}

    /**
     * id comes last here, after the four strings. The item list is left as the empty list from its
     * initialiser.
     */
    public AIE_M_SIDEMENU_GROUP(String menutext,String menuicon,     String call_program,
                                String call_program_parm, int id){
        this.menutext=menutext;
        this.menuicon=menuicon;
        this.call_program=call_program;
        this.call_program_parm=call_program_parm;
        this.id=id;
    }

    public List<AIE_M_SIDEMENU_ITEM> getAie_m_sidemenu_items() {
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
     * Replaces the list reference without copying. After a null argument, the getter returns null.
     */
    public void setAie_m_sidemenu_items(List<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items) {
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
