/*
 * Opens the add-address screen with plain startActivity, so, unlike the listeners that pass
 * addressRequestCode, no result is delivered back to checkout.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class OpenAddAddressListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    OpenAddAddressListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(checkout,AIE_M_ADD_ADDRESS_T3.class);
        checkout.startActivity(intent);
    }
}
