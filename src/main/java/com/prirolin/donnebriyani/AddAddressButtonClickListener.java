package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

/**
 * Opens add-address for a result with the checkout's addressRequestCode, as
 * AddAddressResultClickListener does.
 */
class AddAddressButtonClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddAddressButtonClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(checkout,AIE_M_ADD_ADDRESS_T3.class);
        checkout.startActivityForResult(intent, this.checkout.addressRequestCode);
    }
}
