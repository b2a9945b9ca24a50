/*
 * Click listener that sends a tap straight to the checkout screen's onBackPressed, as the system
 * back key would.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    BackPressClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View arg0) {
        checkout.onBackPressed();
    }
}
