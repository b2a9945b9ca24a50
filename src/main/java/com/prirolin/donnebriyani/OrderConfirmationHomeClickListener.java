/*
 * Leaves the order confirmation screen for the main activity. Finishing the confirmation after
 * starting the new activity removes it from the back stack, so back does not return there.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class OrderConfirmationHomeClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION confirmation;

    OrderConfirmationHomeClickListener(AIE_ORDER_CONFIRMATION confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(confirmation, AIE_M_MAIN_T3.class);
        confirmation.startActivity(i);
        confirmation.finish();
    }
}
