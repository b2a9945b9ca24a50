/*
 * Reacts to an order-placed message. It shows the bundle's "order_id" in a toast, sends the order
 * SMS, stores the id in prefs and opens the confirmation screen in a cleared task.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class OrderPlacedHandler extends Handler {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    OrderPlacedHandler(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        Toast.makeText(checkout, "Order Successfully placed, order id: " + bundle.getInt("order_id"), Toast.LENGTH_LONG).show();
        // deliveryCharge and orderTotal are static fields of the checkout class, not fields of
        // this instance.
        checkout.sendOrderSms(AIE_M_PRIROLIN_CHECKOUT.deliveryCharge, AIE_M_PRIROLIN_CHECKOUT.orderTotal, bundle.getInt("order_id"));
        Intent intent = new Intent(checkout, AIE_ORDER_CONFIRMATION.class);
        // The two flags clear the task, so pressing back on the confirmation screen does not
        // return to checkout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Prefs.putInt(AIE_APP_CONSTANTS.ORDER_ID, bundle.getInt("order_id"));
        checkout.startActivity(intent);
        checkout.finish();
    }
}
