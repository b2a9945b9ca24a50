/*
 * Stores and reads product categories in PRODUCT_CATEGORY through the shared AIE_D_DCL helper.
 * insertCategories bulk-loads AIE_M_Product_Category objects in one transaction with a precompiled
 * insert. getTopCategories and getAllCategories map rows back to AIE_M_CATEGORY through the same
 * ten-column projection. Because the table replaces a row on a repeated CATEGORY_ID, loading a
 * category again overwrites it rather than duplicating it, and clearCategories empties the table.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;

import java.util.ArrayList;

public class AIE_D_PRODUCT_CATEGORY_QRY {

    /**
     * Returns only rows with TOP equal to 1, sorted by SORT_ORDER ascending, so sort orders 3, 1,
     * 2 come back as 1, 2, 3. When no row matches, the result is an empty list.
     */
    public ArrayList<AIE_M_CATEGORY> getTopCategories(Context context) {

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();


        Cursor cursor = db.query(
                "PRODUCT_CATEGORY",
                new String[]{"CATEGORY_ID",
                        "IMAGE",
                        "PARENT_ID",
                        "TOP",
                        "COLUMN",
                        "SORT_ORDER",
                        "STATUS",
                        "LAST_UPDATED",
                        "TITLE",
                        "LANGUAGE_ID"},
                "TOP=? ",
                new String[]{String.valueOf(1)},
                null,
                null,
                "SORT_ORDER ASC",
                null);

        ArrayList<AIE_M_CATEGORY> list = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Arguments follow the projection, not the table. store_id is skipped, so
                    // positions 8 and 9 are TITLE and LANGUAGE_ID.
                    AIE_M_CATEGORY aie_m_Product_category = new AIE_M_CATEGORY(
                            cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getInt(2),
                            cursor.getInt(3),
                            cursor.getInt(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getString(7),
                            cursor.getString(8),
                            cursor.getInt(9));

                    list.add(aie_m_Product_category);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }


        db.close();

        return list;


    }


    public void insertCategories(ArrayList<AIE_M_Product_Category> aie_m_product_categories, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();

        // VALUES is positional, so the eleven placeholders must follow the table's declared column
        // order, with store_id ninth and TITLE tenth. Reordering the CREATE statement would put
        // every bound value in the wrong column.
        SQLiteStatement stmt = db.compileStatement("INSERT INTO PRODUCT_CATEGORY VALUES (?,?,?,?,?,?,?,?,?,?,?);");

        // One transaction around the whole loop commits all rows together instead of paying for a
        // commit per insert.
        db.beginTransaction();
        for (int i = 0; i < aie_m_product_categories.size(); i++) {

            // Clears the previous row's bindings so no value carries over into this row.
            stmt.clearBindings();
            stmt.bindLong(1, aie_m_product_categories.get(i).getCategory_id());
            try {
                // bindString rejects null, so a missing image is stored as an empty string. The
                // same rule holds for LAST_UPDATED and TITLE below.
                if (aie_m_product_categories.get(i).getImage() != null) {
                    stmt.bindString(2, aie_m_product_categories.get(i).getImage());
                } else {
                    stmt.bindString(2, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            stmt.bindLong(3, aie_m_product_categories.get(i).getParentId());
            stmt.bindLong(4, aie_m_product_categories.get(i).getTop());
            stmt.bindLong(5, aie_m_product_categories.get(i).getColumn());
            stmt.bindLong(6, aie_m_product_categories.get(i).getSortOrder());
            stmt.bindLong(7, aie_m_product_categories.get(i).getStatus());
            try {
                if (aie_m_product_categories.get(i).getLastUpdated() != null) {
                    stmt.bindString(8, aie_m_product_categories.get(i).getLastUpdated());
                } else {
                    stmt.bindString(8, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Both branches bind the stored id, since the else branch runs only when that id
                // is 0.
                if (aie_m_product_categories.get(i).getStore_id() != 0) {
                    stmt.bindLong(9, aie_m_product_categories.get(i).getStore_id());
                } else {
                    stmt.bindLong(9, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            stmt.bindString(10, aie_m_product_categories.get(i).getTitle() != null ? aie_m_product_categories.get(i).getTitle() : "");
            stmt.bindLong(11, aie_m_product_categories.get(i).getLanguageId());
            stmt.execute();
        }
        // Marking success is what makes endTransaction commit. Without it, every insert in the
        // batch is rolled back.
        db.setTransactionSuccessful();
        db.endTransaction();


    }

    public ArrayList<AIE_M_CATEGORY> getAllCategories(Context context) {

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();

        // There is no selection or ORDER BY, so every category comes back in whatever order SQLite
        // yields.
        Cursor cursor = db.query(

                "PRODUCT_CATEGORY",

                new String[]{"CATEGORY_ID",
                        "IMAGE",
                        "PARENT_ID",
                        "TOP",
                        "COLUMN",
                        "SORT_ORDER",
                        "STATUS",
                        "LAST_UPDATED",
                        "TITLE",
                        "LANGUAGE_ID"},
                null,
                null,
                null,
                null,
                null,
                null);


        ArrayList<AIE_M_CATEGORY> list = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    AIE_M_CATEGORY aie_m_CATEGORY = new AIE_M_CATEGORY(
                            cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getInt(2),
                            cursor.getInt(3),
                            cursor.getInt(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getString(7),
                            cursor.getString(8),
                            cursor.getInt(9));


                    list.add(aie_m_CATEGORY);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }


        db.close();

        return list;


    }


    public void clearCategories(Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        // Removes every category row and leaves other tables untouched.
        String deleteQuery = "DELETE FROM PRODUCT_CATEGORY";
        db.execSQL(deleteQuery);
        db.close();

    }

}
