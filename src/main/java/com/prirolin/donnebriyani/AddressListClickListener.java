package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

/**
 * Opens the address list for a result under the same addressRequestCode as the add-address screens.
 */
class AddressListClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddressListClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(checkout,AIE_ADDRESS_LIST.class);
        checkout.startActivityForResult(intent, checkout.addressRequestCode);
    }
}
