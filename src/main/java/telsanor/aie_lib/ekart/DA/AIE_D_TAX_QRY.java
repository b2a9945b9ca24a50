/*
 * Manages tax-rate rows in the TAX table; each row has a rate, a type, a geo zone, a store and
 * added/modified dates. saveAll bulk-inserts rows in a transaction, reusing one compiled
 * statement, and deleteAll empties the table. Three getters each fetch the row with a fixed name:
 * PACKAGE, TAX or DELIVERY. Each getter returns a new AIE_M_TAX, filled from the first match or
 * left as constructed when there is none, so callers get an object rather than null.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import telsanor.aie_lib.ekart.Model.AIE_M_TAX;

import java.util.ArrayList;

public class AIE_D_TAX_QRY {


    public void deleteAll(Context context){
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String deleteQuery = "DELETE FROM TAX";
        db.execSQL(deleteQuery);
        db.close();
    }

    /**
     * Inserts all rows in one transaction using 8 positional parameters. Position 7 is bound only
     * when the row has a modification date, so clearBindings leaves it NULL otherwise.
     */
    public void saveAll(ArrayList<AIE_M_TAX> rows,Context context){
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "INSERT INTO TAX VALUES (?,?,?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);
        // If no exception occurs, setTransactionSuccessful followed by endTransaction commits
        // every row together.
        db.beginTransaction();
        for(int i=0;i<rows.size();i++){
            statement.clearBindings();
            statement.bindLong(1, rows.get(i).getTax_rate_id());
            statement.bindLong(2, rows.get(i).getGeo_zone_id());
            // bindString rejects null, so name, type and date_added must be set on every row.
            // Unlike position 7, they have no null check.
            statement.bindString(3, rows.get(i).getName());
            statement.bindDouble(4, rows.get(i).getRate());
            statement.bindString(5, rows.get(i).getType());
            statement.bindString(6, rows.get(i).getDate_added());
            if(rows.get(i).getDate_modified()!=null) statement.bindString(7, rows.get(i).getDate_modified());
            statement.bindLong(8, rows.get(i).getStore_id());
            statement.execute();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Reads the row named PACKAGE. Only the first matching row is copied, even if several rows
     * share that name. Columns are looked up by name, so their order in the table does not matter.
     */
    public AIE_M_TAX getPackageTax(Context context){
        AIE_M_TAX row = new AIE_M_TAX();
        String selectQuery = "SELECT  * FROM TAX WHERE name = 'PACKAGE'";
        AIE_D_DCL databaseHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            row.setTax_rate_id(cursor.getInt(cursor.getColumnIndex("tax_rate_id")));
            row.setName(cursor.getString(cursor.getColumnIndex("name")));
            row.setGeo_zone_id(cursor.getInt(cursor.getColumnIndex("geo_zone_id")));
            row.setRate(cursor.getDouble(cursor.getColumnIndex("rate")));
            row.setType(cursor.getString(cursor.getColumnIndex("TYPE")));
            row.setDate_added(cursor.getString(cursor.getColumnIndex("date_added")));
            row.setDate_modified(cursor.getString(cursor.getColumnIndex("date_modified")));
            row.setStore_id(cursor.getInt(cursor.getColumnIndex("store_id")));
        }
        cursor.close();
        return row;
    }

    /**
     * Same read as getPackageTax, but for the row named TAX. The name is fixed in the SQL text, so
     * no argument is bound.
     */
    public AIE_M_TAX getTax(Context context){
        AIE_M_TAX row = new AIE_M_TAX();
        String selectQuery = "SELECT  * FROM TAX WHERE name = 'TAX'";
        AIE_D_DCL databaseHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            row.setTax_rate_id(cursor.getInt(cursor.getColumnIndex("tax_rate_id")));
            row.setName(cursor.getString(cursor.getColumnIndex("name")));
            row.setGeo_zone_id(cursor.getInt(cursor.getColumnIndex("geo_zone_id")));
            row.setRate(cursor.getDouble(cursor.getColumnIndex("rate")));
            row.setType(cursor.getString(cursor.getColumnIndex("TYPE")));
            row.setDate_added(cursor.getString(cursor.getColumnIndex("date_added")));
            row.setDate_modified(cursor.getString(cursor.getColumnIndex("date_modified")));
            row.setStore_id(cursor.getInt(cursor.getColumnIndex("store_id")));
        }
        cursor.close();
        return row;
    }

    /**
     * Same read, for the row named DELIVERY. If no such row exists, no values are copied and the
     * rate is whatever a new AIE_M_TAX starts with.
     */
    public AIE_M_TAX getDeliveryTax(Context context){
        AIE_M_TAX row = new AIE_M_TAX();
        String selectQuery = "SELECT  * FROM TAX WHERE name = 'DELIVERY'";
        AIE_D_DCL databaseHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            row.setTax_rate_id(cursor.getInt(cursor.getColumnIndex("tax_rate_id")));
            row.setName(cursor.getString(cursor.getColumnIndex("name")));
            row.setGeo_zone_id(cursor.getInt(cursor.getColumnIndex("geo_zone_id")));
            row.setRate(cursor.getDouble(cursor.getColumnIndex("rate")));
            row.setType(cursor.getString(cursor.getColumnIndex("TYPE")));
            row.setDate_added(cursor.getString(cursor.getColumnIndex("date_added")));
            row.setDate_modified(cursor.getString(cursor.getColumnIndex("date_modified")));
            row.setStore_id(cursor.getInt(cursor.getColumnIndex("store_id")));
        }
        cursor.close();
        return row;
    }

}
