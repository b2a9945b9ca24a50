/*
 * Opens the main activity from the order confirmation screen's shop button and finishes the
 * confirmation screen, taking it off the back stack. The home button listener has the same code.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class OrderConfirmationShopClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION confirmation;

    OrderConfirmationShopClickListener(AIE_ORDER_CONFIRMATION confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(confirmation, AIE_M_MAIN_T3.class);
        confirmation.startActivity(i);
        confirmation.finish();
    }
}
