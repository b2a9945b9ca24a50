/*
 * Handler that, on each message, builds a new AIE_M_CARTPRODUCT_ADAPTER from checkout's cartItems
 * and cartLayout and sets it on cartList, so the list shows cartItems as they are at that moment.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_M_CARTPRODUCT_ADAPTER;

import android.os.Handler;
import android.os.Message;

class CartAdapterHandler extends Handler {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    CartAdapterHandler(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AIE_M_CARTPRODUCT_ADAPTER cartAdapter = new AIE_M_CARTPRODUCT_ADAPTER(checkout, checkout.cartItems, checkout.cartLayout);
        checkout.cartList.setAdapter(cartAdapter);
    }
}
