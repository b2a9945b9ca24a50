/*
 * Opens the add-address activity when its view is clicked, launching it from the address list with
 * a plain intent and asking for no result.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class AddressAddListener implements View.OnClickListener{

    final AIE_ADDRESS_LIST list;

    AddressAddListener(AIE_ADDRESS_LIST list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {

        Intent addAddressActivity = new Intent(list, AIE_M_ADD_ADDRESS_T3.class);
        list.startActivity(addAddressActivity);

    }
}
