package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Makes the on-screen back button act like the system back key.
 */
class BackPressClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    BackPressClickListener(AIE_M_PRIROLIN_CHECKOUT prirolin_m_checkout_t1) {
        this.checkout = prirolin_m_checkout_t1;
    }

    @Override
    public void onClick(View arg0) {
        checkout.onBackPressed();
    }
}
