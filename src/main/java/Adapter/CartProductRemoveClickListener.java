/*
 * Handles the remove tap on a cart row. It decrements that product's quantity in the local cart
 * store, deletes the cart entry once the quantity reaches zero and refreshes the checkout totals.
 * The row position comes from the view's tag and indexes adapter.cartItems, which is reloaded from
 * AIE_D_CART_QRY only at the end, so every earlier read sees the list as it was when the rows were
 * bound. When the only item goes, the saved cart total, coupon, discount and order type
 * preferences are cleared.
 */
package Adapter;

import android.view.View;

import com.prirolin.donnebriyani.AIE_M_PRIROLIN_CHECKOUT;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_CHECKOUT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

class CartProductRemoveClickListener implements View.OnClickListener {
    final AIE_M_CARTPRODUCT_ADAPTER adapter;
    final AIE_M_CARTPRODUCT_ADAPTER.ProductViewHolder holder;
    CartProductRemoveClickListener(AIE_M_CARTPRODUCT_ADAPTER adapter,AIE_M_CARTPRODUCT_ADAPTER.ProductViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The tag must hold the Integer position set when the row was bound; unboxing throws if it
        // is missing.
        final int position = (int) v.getTag();
        AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
        // Only the product id and amount are filled in; the returned quantity, after the
        // decrement, decides whether the entry is deleted below.
        int quantity = qry.decrementQuantity(
                new AIE_M_Cart(
                        adapter.cartItems.get(position).getProduct_id(),
                        0,
                        0,
                        0,
                        adapter.cartItems.get(position).getProduct_amount()),
                adapter.activity
        );

        // Listeners are notified before any delete below, so at that moment the store holds the
        // decremented quantity, even when it has reached zero.
        AIE_I_CART.getInstance().notifyCartChanged();

        //if quantity less than 1 then we should delete the cart
        if(quantity <= 0){
            AIE_M_Cart cart = new AIE_M_Cart();
            cart.setProduct_id(
                    adapter.cartItems.get(position).getProduct_id());

            qry.deleteCart(cart,adapter.activity);
            adapter.total=0.0;

            // A size of one means the item being removed was the only one, because cartItems has
            // not been reloaded yet; cart-wide state is then cleared.
            if(adapter.cartItems.size()==1){
                Prefs.putDouble(AIE_APP_CONSTANTS.CART_TOTAL,0);
                Prefs.putString(AIE_APP_CONSTANTS.COUPON_CODE,"");
                Prefs.putBoolean(AIE_APP_CONSTANTS.COUPON_APPLIED,false);
                Prefs.putBoolean(AIE_APP_CONSTANTS.DISCOUNT_APPLIED,false);
                Prefs.putDouble(AIE_APP_CONSTANTS.DISCOUNT_AMOUNT,0);
                Prefs.putString("Order_type","");
            }

            if(adapter.activity instanceof AIE_M_PRIROLIN_CHECKOUT){
                // A coupon is applied again only when the stored code is neither empty nor "0",
                // using the total recomputed from the store after the change.
                if(!Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, "").equals("") &&
                        !Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, "").equals("0")){
                    adapter.checkout.applyCoupon(
                            Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, ""),
                            qry.getTotalAmount(adapter.activity),
                            adapter.activity);
                    ((AIE_M_PRIROLIN_CHECKOUT)adapter.activity).updateTotals();
                }else{
                    ((AIE_M_PRIROLIN_CHECKOUT)adapter.activity).updateTotals();
                }
            }
        }

        if(adapter.activity instanceof AIE_M_PRIROLIN_CHECKOUT){
            if (!Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, "").equals("") &&
                    !Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, "").equals("0")) {

                adapter.checkout.applyCoupon(
                        Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, ""),
                        qry.getTotalAmount(adapter.activity),
                        adapter.activity);
                ((AIE_M_CHECKOUT)adapter.activity).updateTotals();
            } else {
                ((AIE_M_CHECKOUT)adapter.activity).updateTotals();
            }
        }

        // Reloading replaces the whole list rather than dropping one entry, so positions match the
        // store; notifyDataSetChanged then rebinds every row and resets each position tag.
        adapter.cartItems = qry.getCartsWithProducts(adapter.activity);
        holder.itemsText.
                setText("Items(" + (adapter.cartItems.size()) + ")");

        adapter.notifyDataSetChanged();
    }
}
