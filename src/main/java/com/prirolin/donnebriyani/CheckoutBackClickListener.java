package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Makes the on-screen back button act like the system back key.
 */
class CheckoutBackClickListener implements View.OnClickListener {
    final AIE_M_ADD_ADDRESS_T3 checkout;

    CheckoutBackClickListener(AIE_M_ADD_ADDRESS_T3 adAddressT3) {
        this.checkout = adAddressT3;
    }

    @Override
    public void onClick(View v) {
        checkout.onBackPressed();

    }
}
