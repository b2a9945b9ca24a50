/*
 * Handles a plus tap on a cart row. It adds one unit of that row's product through the cart query
 * and tells cart listeners that the cart changed. On the checkout screen it also re-applies any
 * stored coupon against the new total and refreshes the totals. It ends by reloading the adapter's
 * list from the cart store and redrawing, so the row shows the stored quantity.
 */
package Adapter;

import android.view.View;

import com.prirolin.donnebriyani.AIE_M_PRIROLIN_CHECKOUT;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

/**
 * Raises one product's cart quantity by one. Then coupon, totals and the list are refreshed.
 */
class CartProductAddClickListener implements View.OnClickListener {
    final AIE_M_CARTPRODUCT_ADAPTER adapter;
    CartProductAddClickListener(AIE_M_CARTPRODUCT_ADAPTER adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        // The tag must hold the row's Integer position; any other tag makes this cast throw.
        final int position = (int) v.getTag();
        AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
        // The model carries the row's product id, a quantity of 1 and the row's product amount to
        // incrementQuantity.
        qry.incrementQuantity(
                new AIE_M_Cart(
                        adapter.cartItems.get(position).getProduct_id(),
                        1,
                        0,
                        0,
                        adapter.cartItems.get(position).getProduct_amount()),
                adapter.activity
        );

        AIE_I_CART.getInstance().notifyCartChanged();

        if(adapter.activity instanceof AIE_M_PRIROLIN_CHECKOUT){
            // Both "" and "0" count as no coupon. Otherwise the coupon is checked again against
            // the total read after the increment.
            if (!Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, "").equals("") &&
                    !Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, "").equals("0")) {

                adapter.checkout.applyCoupon(
                        Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, ""),
                        qry.getTotalAmount(adapter.activity),
                        adapter.activity);
            }
            ((AIE_M_PRIROLIN_CHECKOUT)adapter.activity).updateTotals();
        }

        // The list is replaced from the store, so positions read from later tags index the fresh
        // list.
        adapter.cartItems = qry.getCartsWithProducts(adapter.activity);
        adapter.notifyDataSetChanged();
    }
}
