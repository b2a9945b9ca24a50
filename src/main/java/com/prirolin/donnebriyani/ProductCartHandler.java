/*
 * Handler that the product fragment posts to. Whatever message arrives, it queries the stored cart
 * for the total quantity and pushes that number to the fragment's text and to the hosting
 * activity.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class ProductCartHandler extends Handler{

    final AIE_F_PRODUCT_T3 screen;


    ProductCartHandler(AIE_F_PRODUCT_T3 screen){
        super();
        this.screen=screen;

    }

    @Override
    public void handleMessage(Message inputMessage) {
        // Refreshes the cart count shown in the fragment and its activity
        super.handleMessage(inputMessage);

        int cartQty = new AIE_D_CART_QRY().getTotalQuantity(
                screen.getActivity());
        screen.cartCountText.setText("" + (cartQty));
        // A host of another type throws on the cast; the exception is ignored, so the fragment
        // text still updates.
        try {
            ((AIE_M_PRODUCT_T3) screen.getActivity())
                    .updateCartCount(cartQty);
        } catch (Exception e) {

        }



    }
}
