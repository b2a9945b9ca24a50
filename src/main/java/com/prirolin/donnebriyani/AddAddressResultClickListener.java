package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

/**
 * Opens add-address for a result. The reply comes back to checkout with its addressRequestCode.
 */
class AddAddressResultClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddAddressResultClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(checkout,AIE_M_ADD_ADDRESS_T3.class);
        checkout.startActivityForResult(intent, checkout.addressRequestCode);
    }
}
