/*
 * Handles the OK button of the newer confirmation screen the same way as its My Orders button. It
 * opens MY_ORDERS_NEW with FLAG_ACTIVITY_CLEAR_TOP and finishes the confirmation screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class OrderConfirmationNewOkClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;

    OrderConfirmationNewOkClickListener(AIE_ORDER_CONFIRMATION_NEW confirmationNew) {
        this.confirmationNew = confirmationNew;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(confirmationNew, MY_ORDERS_NEW.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        confirmationNew.startActivity(i);
        confirmationNew.finish();
    }
}
