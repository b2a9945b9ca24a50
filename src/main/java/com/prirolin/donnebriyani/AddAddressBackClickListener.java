package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Makes the on-screen back button act like the system back key.
 */
class AddAddressBackClickListener implements View.OnClickListener {
    final AIE_M_ADD_ADDRESS_T3 addAddress;

    AddAddressBackClickListener(AIE_M_ADD_ADDRESS_T3 addAddress) {
        this.addAddress = addAddress;
    }

    @Override
    public void onClick(View v) {
        addAddress.onBackPressed();

    }
}
