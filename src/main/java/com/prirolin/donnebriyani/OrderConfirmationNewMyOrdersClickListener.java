/*
 * Opens MY_ORDERS_NEW from the newer confirmation screen and finishes that screen.
 * FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an orders activity already in the task and clear the
 * activities above it, rather than stacking another copy.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class OrderConfirmationNewMyOrdersClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;

    OrderConfirmationNewMyOrdersClickListener(AIE_ORDER_CONFIRMATION_NEW confirmationNew) {
        this.confirmationNew = confirmationNew;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(confirmationNew, MY_ORDERS_NEW.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        confirmationNew.startActivity(i);
        confirmationNew.finish();
    }
}
