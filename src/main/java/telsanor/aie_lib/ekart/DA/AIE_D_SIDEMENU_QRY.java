/*
 * Loads the side-menu entries that share one parent id from the SIDEMENU table into AIE_M_SIDEMENU
 * objects. A menu level can therefore be built by asking for the children of a given parent.
 * Column names are held in final fields and reused for both the projection and the reads.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU;

import java.util.ArrayList;
import java.util.List;

public class AIE_D_SIDEMENU_QRY {

    /**
     * The query projection lists these column names in this order, and the order sets the cursor
     * indexes read in getByParentId.
     */
    private final  String idColumn = "SIDEMENU_ID";
    private final  String iconColumn = "MENU_ICON";
    private final  String textColumn = "MENU_TEXT";
    private final  String groupColumn = "GROUP_MENU";
    private final  String programColumn = "CALL_PROGRAM";
    private final  String programParamColumn = "CALL_PROGRAM_PARM";
    private final  String parentColumn = "PARENT_ID";

    private final  String tableName = "SIDEMENU";


    /**
     * Returns the entries whose PARENT_ID equals parent_id, which is bound as text. No ORDER BY is
     * passed, so the row order is not specified. Values are read by index 0 to 6 following the
     * projection order, so adding or reordering columns there means changing the reads as well. An
     * empty match returns an empty list.
     */
    public List<AIE_M_SIDEMENU> getByParentId(Context context, int parent_id) {

        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String where =  "PARENT_ID=?";

        Cursor cursor = db.query(tableName,
                                 new String[]{idColumn, iconColumn, textColumn,
                                              groupColumn,
                                              programColumn, programParamColumn,parentColumn},
                                 where, new String[]{String.valueOf(parent_id)}, null, null,
                                 null);

        List<AIE_M_SIDEMENU> menuList = new ArrayList<>();

        if(cursor != null){

            if(cursor.moveToFirst()){
                do{
                    AIE_M_SIDEMENU menu = new AIE_M_SIDEMENU();
                    menu.setId(cursor.getInt(0));
                    menu.setMenuicon(cursor.getString(1));
                    menu.setMenutext(cursor.getString(2));
                    menu.setGroup_menu(cursor.getInt(3));
                    menu.setCall_program(cursor.getString(4));
                    menu.setCall_program_parm(cursor.getString(5));
                    menu.setParent_id(cursor.getInt(6));
                    menuList.add(menu);
                }while(cursor.moveToNext());
            }
            cursor.close();
        }
        db.close();
        return menuList;
    }
}
