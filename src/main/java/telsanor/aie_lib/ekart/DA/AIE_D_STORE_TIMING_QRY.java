/*
 * Stores and reads the store records of STORE_TIMING: up to three start/end time pairs, a closed
 * flag for each weekday, a status, and the store's name, email and phone. saveAll bulk-inserts
 * rows by position in one transaction, reusing one compiled statement. getAll reads every row back
 * by column name, and deleteAll empties the table.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import telsanor.aie_lib.ekart.Model.AIE_M_STORE_TIMING;

import java.util.ArrayList;

public class AIE_D_STORE_TIMING_QRY {

    public void deleteAll(Context context){
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String deleteQuery = "DELETE FROM STORE_TIMING";
        db.execSQL(deleteQuery);
        db.close();
    }

    /**
     * Binds 19 positional parameters per row. clearBindings first resets every position to NULL.
     * Because the optional strings are bound only when non-null, a missing name, email or phone is
     * stored as NULL.
     */
    public void saveAll(ArrayList<AIE_M_STORE_TIMING> rows,Context context){
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "INSERT INTO STORE_TIMING VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);
        db.beginTransaction();
        for(int i=0;i<rows.size();i++){
            statement.clearBindings();
            statement.bindLong(1,rows.get(i).getId());
            statement.bindLong(2,rows.get(i).getStore_id());
            // The six time columns are bound only when the first start time is present. In that
            // case all six must be non-null, since bindString rejects null. With no start time,
            // positions 3 to 8 all stay NULL.
            if(rows.get(i).getStart_time()!=null) {
                statement.bindString(3, rows.get(i).getStart_time());
                statement.bindString(4, rows.get(i).getEnd_time());
                statement.bindString(5, rows.get(i).getStart_time1());
                statement.bindString(6, rows.get(i).getEnd_time1());
                statement.bindString(7, rows.get(i).getStart_time2());
                statement.bindString(8, rows.get(i).getEnd_time2());
            }
            statement.bindLong(9,rows.get(i).getStore_status());
            statement.bindLong(10, rows.get(i).getClosed_monday());
            statement.bindLong(11, rows.get(i).getClosed_tuesday());
            statement.bindLong(12, rows.get(i).getClosed_wednesday());
            statement.bindLong(13, rows.get(i).getClosed_thrusday());
            statement.bindLong(14,rows.get(i).getClosed_friday());
            statement.bindLong(15,rows.get(i).getClosed_saturday());
            statement.bindLong(16,rows.get(i).getClosed_sunday());
            if(rows.get(i).getName()!=null) statement.bindString(17,rows.get(i).getName());
            if(rows.get(i).getEmail()!=null) statement.bindString(18,rows.get(i).getEmail());
            if(rows.get(i).getPhone_no()!=null) statement.bindString(19,rows.get(i).getPhone_no());
            statement.execute();
        }
        // If no exception occurs, setTransactionSuccessful followed by endTransaction makes every
        // inserted row permanent together.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Returns every stored timing row, or an empty list when the table is empty. The numeric and
     * time columns are read inside a try block. If one of those reads throws, the rest of the
     * block is skipped and those fields keep whatever the new object holds, but the name, email
     * and phone reads below still run.
     */
    public ArrayList<AIE_M_STORE_TIMING> getAll(Context context){

        ArrayList<AIE_M_STORE_TIMING> rows = new ArrayList<AIE_M_STORE_TIMING>();
        String selectQuery = "SELECT  * FROM STORE_TIMING";
        AIE_D_DCL databaseHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                AIE_M_STORE_TIMING row = new AIE_M_STORE_TIMING();
                try {
                    row.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                    row.setStore_id(cursor.getInt(cursor.getColumnIndex("store_id")));
                    row.setStart_time(cursor.getString(cursor.getColumnIndex("start_time")));
                    row.setEnd_time(cursor.getString(cursor.getColumnIndex("end_time")));
                    row.setStart_time1(cursor.getString(cursor.getColumnIndex("start_time1")));
                    row.setEnd_time1(cursor.getString(cursor.getColumnIndex("end_time1")));
                    row.setStart_time2(cursor.getString(cursor.getColumnIndex("start_time2")));
                    row.setEnd_time2(cursor.getString(cursor.getColumnIndex("end_time2")));
                    row.setClosed_monday(cursor.getInt(cursor.getColumnIndex("closed_monday")));
                    row.setClosed_tuesday(cursor.getInt(cursor.getColumnIndex("closed_tuesday")));
                    row.setClosed_wednesday(cursor.getInt(cursor.getColumnIndex("closed_wednesday")));
                    row.setClosed_thrusday(cursor.getInt(cursor.getColumnIndex("closed_thrusday")));
                    row.setClosed_friday(cursor.getInt(cursor.getColumnIndex("closed_friday")));
                    row.setClosed_saturday(cursor.getInt(cursor.getColumnIndex("closed_saturday")));
                    row.setClosed_sunday(cursor.getInt(cursor.getColumnIndex("closed_sunday")));
                    row.setStore_status(cursor.getInt(cursor.getColumnIndex("store_status")));
                }catch (Exception e){
                    e.printStackTrace();
                }
                // These three reads sit outside the try, so an exception here is not caught and
                // ends the whole call.
                row.setName(cursor.getString(cursor.getColumnIndex("store_name")));
                row.setEmail(cursor.getString(cursor.getColumnIndex("EMAIL")));
                row.setPhone_no(cursor.getString(cursor.getColumnIndex("PHONE")));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return rows;
    }
}
