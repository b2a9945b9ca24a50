/*
 * Makes a view click act like the system back key by calling onBackPressed on the address list
 * activity.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class AddressListBackListener implements View.OnClickListener {

    final AIE_ADDRESS_LIST list;

    AddressListBackListener(AIE_ADDRESS_LIST list){
        this.list=list;
    }

    @Override
    public void onClick(View v) {

        list.onBackPressed();
    }
}
