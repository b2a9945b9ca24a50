/*
 * Holds one side-menu entry as public fields: an id, icon and text, a call_program string with its
 * parameter, a parent id and a group_menu number, with plain accessors and no logic.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_SIDEMENU {

   /**
    * The fields are public, so code can assign them directly and bypass the setters, which add no
    * checks anyway.
    */
   public int id;

    public String menuicon;
    public String menutext;
    public String call_program;
    public String call_program_parm;
    public int parent_id;

    public int group_menu;

    public AIE_M_SIDEMENU(){}


    /**
     * The parameters come in the order id, menutext, menuicon. call_program, call_program_parm,
     * parent_id and group_menu stay null or 0 until set.
     */
    public AIE_M_SIDEMENU(int id,String menutext,String menuicon){
        this.id=id;
        this.menuicon=menuicon;
        this.menutext=menutext;
    }



    public String getCall_program() {
        return call_program;
    }

    public String getCall_program_parm() {
        return call_program_parm;
    }

    public int getGroup_menu() {
        return group_menu;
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

    public int getParent_id() {
        return parent_id;
    }

    public void setCall_program(String call_program) {
        this.call_program = call_program;
    }

    public void setCall_program_parm(String call_program_parm) {
        this.call_program_parm = call_program_parm;
    }

    public void setGroup_menu(int group_menu) {
        this.group_menu = group_menu;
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

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
