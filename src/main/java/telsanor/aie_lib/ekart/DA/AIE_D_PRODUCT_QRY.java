/*
 * Reads and writes the ProductList table through the shared database helper, which each method
 * fetches with AIE_D_DCL.getInstance. The two loaders run a query, walk the cursor from its first
 * row and copy named columns into new AIE_M_PRODUCT_LIST objects. The delete methods clear every
 * row or only the rows of one category. saveAll bulk-inserts a list inside a single transaction,
 * reusing one compiled statement for each row. Each method opens its own database handle, so
 * nothing it reads or writes is carried from one call to the next.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;

import java.util.ArrayList;

public class AIE_D_PRODUCT_QRY {

    private AIE_D_PRODUCT_QRY instance;

	ArrayList<AIE_M_PRODUCT_LIST> products = new ArrayList<AIE_M_PRODUCT_LIST>();

    /**
     * Returns the products of one category in ascending sort_order. The id is an int, so it goes
     * into the SQL as a plain number; for example, id 7 gives WHERE category_id=7. Columns are
     * found by name, so their order in the table does not matter here. category_id and
     * weight_class_id are not set on the returned objects.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> loadByCategory(int id,Context context){
        ArrayList<AIE_M_PRODUCT_LIST> products = new ArrayList<AIE_M_PRODUCT_LIST>();
        String selectQuery = "SELECT  * FROM ProductList WHERE category_id=" + id + " order by sort_order";

        Log.e("Notification",selectQuery);
        AIE_D_DCL databaseHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty result moveToFirst returns false, so the do-while body never runs and an
        // empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                AIE_M_PRODUCT_LIST product = new AIE_M_PRODUCT_LIST();
                product.setProduct_id(cursor.getInt(cursor.getColumnIndex("product_id")));
                product.setName(cursor.getString(cursor.getColumnIndex("name")));
                product.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                product.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                product.setTag(cursor.getString(cursor.getColumnIndex("tag")));
                product.setPrice(cursor.getDouble(cursor.getColumnIndex("price")));
                product.setDprice(cursor.getDouble(cursor.getColumnIndex("dprice")));
                product.setImage(cursor.getString(cursor.getColumnIndex("image")));
                product.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                product.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                products.add(product);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return products;
    }

    /**
     * Finds products whose name contains the given text anywhere. The text is passed as a bound
     * argument, not spliced into the SQL, and is wrapped in % on both sides; for example, "rice"
     * becomes "%rice%" and matches "Brown rice". A null name becomes the pattern %null% through
     * string concatenation. Unlike loadByCategory, this copies weight_class_id and closes the
     * database before returning.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> searchByName(String name,Context context){
        ArrayList<AIE_M_PRODUCT_LIST> products = new ArrayList<AIE_M_PRODUCT_LIST>();
        String selectQuery = " SELECT * FROM ProductList WHERE name LIKE ?";
        Log.e("Notification",selectQuery);
        AIE_D_DCL databaseHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + name + "%"});
        if (cursor.moveToFirst()) {
            do {
                AIE_M_PRODUCT_LIST product = new AIE_M_PRODUCT_LIST();
                product.setProduct_id(cursor.getInt(cursor.getColumnIndex("product_id")));
                product.setName(cursor.getString(cursor.getColumnIndex("name")));
                product.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                product.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                product.setPrice(cursor.getDouble(cursor.getColumnIndex("price")));
                product.setDprice(cursor.getDouble(cursor.getColumnIndex("dprice")));
                product.setImage(cursor.getString(cursor.getColumnIndex("image")));
                product.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                product.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                product.setWeight_class_id(cursor.getInt(cursor.getColumnIndex("weight_class_id")));
                product.setTag(cursor.getString(cursor.getColumnIndex("tag")));
                products.add(product);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return products;
    }


    /**
     * Removes every row of ProductList, then closes the handle obtained from the helper.
     */
    public void deleteAll(Context context){
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String deleteQuery = "DELETE FROM ProductList";
        db.execSQL(deleteQuery);
        db.close();
    }

    /**
     * Removes only the products of one category. The int id is concatenated as a number, so id 3
     * gives WHERE category_id=3.
     */
    public void deleteByCategory(Context context,int id){
        AIE_D_DCL dbHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String deleteQuery = "DELETE FROM ProductList WHERE category_id=" + id;
        db.execSQL(deleteQuery);
        db.close();
    }

    // Inserts all products in one transaction, binding columns by position
    public void saveAll(ArrayList<AIE_M_PRODUCT_LIST> p,Context context) {
        // Each product fills all 23 positional parameters. Null strings are stored as empty
        // strings, not NULL. Position 17 gets the description again, the same text as position 4.
        AIE_D_DCL databaseHelper = AIE_D_DCL.getInstance(context);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        // Inserting Row
        String sql = "INSERT INTO ProductList VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
        // The statement is compiled once and reused for every row. clearBindings at the top of the
        // loop drops the previous row's values before the new ones are bound.
        SQLiteStatement statement = db.compileStatement(sql);
        db.beginTransaction();
        try {
            for (int i = 0; i < p.size(); i++) {
                statement.clearBindings();
                statement.bindLong(1, p.get(i).getProduct_id());
                statement.bindLong(2, p.get(i).getCategory_id());
                statement.bindString(3, p.get(i).getName() != null ? p.get(i).getName() : "");
                statement.bindString(4, p.get(i).getDescription() != null ? p.get(i).getDescription() : "");
                // The bind calls need not follow position order. Points go to position 9 and price
                // to position 5; only the index decides which column receives a value.
                statement.bindLong(9, p.get(i).getPoints());
                statement.bindLong(6, p.get(i).getTax_class_id());
                if(p.get(i).getImage()!=null) {
                    statement.bindString(7, p.get(i).getImage());
                }else{
                    statement.bindString(7, "");
                }
                statement.bindLong(8, p.get(i).getLanguage_id());
                statement.bindDouble(5, p.get(i).getPrice());
                statement.bindString(10, p.get(i).getWeight() != null ? p.get(i).getWeight() : "");
                statement.bindLong(11, p.get(i).getWeight_class_id());
                statement.bindLong(12, p.get(i).getLength_class_id());
                statement.bindLong(13, p.get(i).getWidth());
                statement.bindLong(14, p.get(i).getHeight());
                statement.bindLong(15, p.get(i).getMinimum());
                statement.bindLong(16, p.get(i).getSubtract());
                statement.bindString(17, p.get(i).getDescription() != null ? p.get(i).getDescription() : "");
                statement.bindString(18, p.get(i).getTag() != null ? p.get(i).getTag() : "");
                statement.bindLong(19, p.get(i).getLength());
                statement.bindLong(20, p.get(i).getQuantity());
                statement.bindLong(21, p.get(i).getStock_status_id());
                statement.bindDouble(22, p.get(i).getDprice());
                statement.bindLong(23,p.get(i).getSort_order());

                statement.execute();
            }
        }catch (Exception e){
            // If a bind or execute throws, the loop stops at that row and the error is only
            // printed. The rows inserted before it are still committed, because
            // setTransactionSuccessful runs afterwards either way.
            e.printStackTrace();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close(); // Closing database connection
    }

}
