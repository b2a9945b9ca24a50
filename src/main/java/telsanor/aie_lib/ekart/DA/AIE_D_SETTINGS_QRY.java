/*
 * Keeps settings rows in the SETTINGS table; each row holds an id, key, value, timestamp, status,
 * type and extra text. Callers can empty the table, add one row at a time, or fetch every row that
 * shares the type of a given setting. Each method gets a database from the shared AIE_D_DCL helper
 * and closes it before returning.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_Settings;

import java.util.ArrayList;

public class AIE_D_SETTINGS_QRY {

    public void deleteAll(Context context) {
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String deleteQuery = "DELETE FROM SETTINGS";
        db.execSQL(deleteQuery);
        db.close();
    }

    /**
     * Maps each model field to its column by name. SQLiteDatabase.insert reports a failed insert
     * by returning -1 rather than throwing, and that return value is not checked here.
     */
    public void insert(AIE_M_Settings setting,Context context){
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ID", setting.getId());
        values.put("KEY", setting.getKey());
        values.put("VALUE", setting.getValue());
        values.put("TIMESTAMP", setting.getLast_update_timestamp());
        values.put("STATUS",setting.getStatus());
        values.put("TYPE",setting.getType());
        values.put("EXTRA",setting.getExtra());

        db.insert("SETTINGS", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Only the type of the passed setting is used as the filter; String.valueOf turns it into text
     * so it can be bound. Columns are read by position, so indexes 0 to 6 must match the order of
     * the projection array. No matching rows gives an empty list.
     */
    public ArrayList<AIE_M_Settings> getByType(AIE_M_Settings setting,Context context) {
        ArrayList<AIE_M_Settings> settings = new ArrayList<AIE_M_Settings>();
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor cursor = db.query("SETTINGS", new String[] {"ID","KEY", "VALUE", "TIMESTAMP","STATUS","TYPE","EXTRA"},  "TYPE=? ",
                new String[] { String.valueOf(setting.getType()) }, null, null, null, null);
        if(cursor != null){
            if(cursor.moveToFirst()){
                do{
                    AIE_M_Settings row = new AIE_M_Settings(cursor.getInt(0),cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4), cursor.getString(5), cursor.getString(6));
                    settings.add(row);
                }while(cursor.moveToNext());
            }
            cursor.close();
        }
        db.close(); // Closing database connection
        return settings;
    }

}
