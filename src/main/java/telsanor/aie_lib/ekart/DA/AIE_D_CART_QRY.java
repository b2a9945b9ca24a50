/*
 * Keeps the shopping cart in the CART table of the database that AIE_D_DCL owns, one row per
 * PRODUCT_ID. Each method that touches the database gets the shared helper through getInstance,
 * opens the writable database, runs one statement or query and closes it, so the next call reopens
 * it. incrementQuantity and decrementQuantity chain findCart with updateCart, insertCart or
 * deleteCart to move one product's quantity by one unit. getCartsWithProducts joins cart rows to
 * ProductList to attach product details.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;

import java.util.ArrayList;
import java.util.List;

public class AIE_D_CART_QRY {

    /**
     * Writes all five cart fields as one row. Because CART has UNIQUE(PRODUCT_ID) ON CONFLICT
     * REPLACE, inserting a product that is already present replaces its row instead of adding
     * another.
     */
    public void insertCart(AIE_M_Cart cart, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("PRODUCT_ID", cart.getProduct_id());
        values.put("PRODUCT_QTY", cart.getProduct_qty());
        values.put("CAT_ID", cart.getCat_id());
        values.put("CUSTOMER_ID", cart.getCustomer_id());

        values.put("PRODUCT_AMOUNT", cart.getProduct_amount());

        db.insert("CART", null, values);
        db.close();


    }

    public int getTotalQuantity(Context context) {

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        // The query returns one aggregate row holding the sum over every cart row, so quantities 3
        // and 2 give 5.
        Cursor cursor = db.rawQuery("SELECT  sum(PRODUCT_QTY) as qty_sum FROM CART", null);

        int qty = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                qty = cursor.getInt(0);
            }
            cursor.close();
        }

        db.close();

        return qty;

    }


    /**
     * Only the quantity changes, because PRODUCT_ID, the match key, is rewritten with its own
     * value and category, customer and amount are left as stored. Returns the number of rows
     * changed: 0 when the product is not in the cart, and at most 1 given the unique key.
     */
    public int updateCart(AIE_M_Cart cart, Context context) {

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();

        // updating row

        ContentValues values = new ContentValues();
        values.put("PRODUCT_ID", cart.getProduct_id());
        values.put("PRODUCT_QTY", cart.getProduct_qty());

        int response = db.update("CART", values, "PRODUCT_ID = ?",
                new String[]{String.valueOf(cart.getProduct_id())});
        db.close();

        return response;

    }

    public double getTotalAmount(Context context) {

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        // Each line total is quantity times unit amount. For example, 3 x 2.5 plus 2 x 4.0 gives
        // 15.5, and getDouble keeps the fraction.
        Cursor cursor = db.rawQuery("SELECT  sum(PRODUCT_QTY * PRODUCT_AMOUNT) as qty_sum FROM CART", null);

        double total = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                total = cursor.getDouble(0);
            }
            cursor.close();
        }

        db.close();

        return total;

    }

    /**
     * Splices the product id into the SQL text and removes that product's row. An id not in the
     * cart deletes nothing.
     */
    public void deleteCart(AIE_M_Cart cart, Context context) {

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        String deleteQuery = "DELETE FROM CART WHERE " +
                "PRODUCT_ID" + "= " + cart.getProduct_id();
        db.execSQL(deleteQuery);
        db.close();

    }

    /**
     * Empties the whole cart and touches no other table.
     */
    public void clearCart(Context context) {

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        String deleteQuery = "DELETE FROM CART";
        db.execSQL(deleteQuery);
        db.close();

    }

    /**
     * Only the argument's product id is used as the key. Returns a new object read from the stored
     * row, or null when the product is not in the cart.
     */
    public AIE_M_Cart findCart(AIE_M_Cart cart, Context context) {

        AIE_M_Cart m_cart = null;
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();

        Cursor cursor = db.query("CART",

                new String[]{"PRODUCT_ID", "PRODUCT_QTY", "CAT_ID", "CUSTOMER_ID", "PRODUCT_AMOUNT"},

                "PRODUCT_ID" + "=?",

                new String[]{String.valueOf(cart.getProduct_id())}, null, null, null, null);


        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Constructor arguments follow the projection order: product id, quantity,
                // category id, customer id, unit amount.
                m_cart = new AIE_M_Cart(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getInt(3),
                        cursor.getDouble(4));
            }
            cursor.close();
        }

        db.close();

        return m_cart;

    }

    /**
     * There is no selection or ORDER BY, so every row comes back in whatever order SQLite yields.
     * An empty cart gives an empty list, not null.
     */
    public List<AIE_M_Cart> getAllCarts(Context context) {

        List<AIE_M_Cart> cartList = new ArrayList<>();
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();

        Cursor cursor = db.query("CART",
                new String[]{"PRODUCT_ID", "PRODUCT_QTY", "CAT_ID", "CUSTOMER_ID", "PRODUCT_AMOUNT"},
                null, null, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    AIE_M_Cart m_cart = new AIE_M_Cart(cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getInt(2),
                            cursor.getInt(3),
                            cursor.getDouble(4));

                    cartList.add(m_cart);


                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();

        return cartList;
    }

    public ArrayList<AIE_M_Cart> getCartsWithProducts(Context context) {

        ArrayList<AIE_M_Cart> cartList = new ArrayList<>();

        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();


        // The inner join drops any cart row whose product has no ProductList row, so this list can
        // be shorter than the one from getAllCarts.
        String qry = "select * from CART a , ProductList  b where a.product_id = b.product_id";
        Cursor cursor = db.rawQuery(qry, null);


        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    // select * puts CART's five columns first in their declared order, so indexes
                    // 0 to 4 are the cart fields. The product fields after them are looked up by
                    // name.
                    AIE_M_Cart m_cart = new AIE_M_Cart(
                            cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getInt(2),
                            cursor.getInt(3),
                            cursor.getDouble(4));

                    AIE_M_PRODUCT_LIST aie_m_product_list = new AIE_M_PRODUCT_LIST();
                    aie_m_product_list.setProduct_id(cursor.getInt(cursor.getColumnIndex("product_id")));
                    aie_m_product_list.setName(cursor.getString(cursor.getColumnIndex("name")));
                    aie_m_product_list.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                    // price and dprice are TEXT columns. getDouble converts them and keeps any
                    // fraction, so "12.50" reads as 12.5.
                    aie_m_product_list.setPrice(cursor.getDouble(cursor.getColumnIndex("price")));
                    aie_m_product_list.setDprice(cursor.getDouble(cursor.getColumnIndex("dprice")));
                    aie_m_product_list.setImage(cursor.getString(cursor.getColumnIndex("image")));
                    aie_m_product_list.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                    aie_m_product_list.setWeight(cursor.getString(cursor.getColumnIndex("weight")));

                    m_cart.setProduct_lists(aie_m_product_list);

                    cartList.add(m_cart);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();

        return cartList;
    }

    /**
     * If the product is already in the cart, the stored quantity plus one is written and returned,
     * so a stored 2 becomes 3. Otherwise the argument is inserted unchanged and its own quantity
     * is returned, so the caller sets the starting quantity.
     */
    public int incrementQuantity(AIE_M_Cart cart, Context context) {

        int updatedQuantity = 0;

        AIE_M_Cart aie_m_cart = findCart(cart, context);
        if (aie_m_cart != null) {
            int newQuantity = aie_m_cart.getProduct_qty() + 1;
            // The caller's object is changed here and holds the new quantity after the call.
            cart.setProduct_qty(newQuantity);
            updateCart(cart, context);

            updatedQuantity = newQuantity;
        } else {
            insertCart(cart, context);
            updatedQuantity = cart.getProduct_qty();
        }

        return updatedQuantity;
    }

    /**
     * Lowers the stored quantity by one: a stored 3 is updated to 2 and 2 is returned, while a
     * stored 1 would reach 0, so the row is deleted and 0 is returned. A product not in the cart
     * changes nothing and also returns 0.
     */
    public int decrementQuantity(AIE_M_Cart cart, Context context) {

        int updatedQuantity = 0;

        AIE_M_Cart aie_m_cart = findCart(cart, context);
        if (aie_m_cart != null) {
            int newQuantity = aie_m_cart.getProduct_qty() - 1;
            if (newQuantity >= 1) {
                cart.setProduct_qty(newQuantity);
                updateCart(cart, context);

                updatedQuantity = newQuantity;
            } else {
                deleteCart(cart, context);
                updatedQuantity = 0;
            }


        }

        return updatedQuantity;
    }

}
