package telsanor.aie_lib.ekart.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Shows the amount sent in the message on the checkout label and refreshes the totals.
 */
class DiscountHandler extends Handler {
    final AIE_M_CHECKOUT checkout;

    DiscountHandler(AIE_M_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle b = msg.getData();
        // For example, 25.0 shows as "-25.0". A missing "message" key reads as 0.0 and shows
        // "-0.0".
        checkout.deliveryLabel.setText("-" + b.getDouble("message"));
        checkout.updateTotals();
    }
}
