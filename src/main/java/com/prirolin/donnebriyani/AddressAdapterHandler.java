package com.prirolin.donnebriyani;

import Adapter.CHECKOUT_ADDRES_ADAPTER;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * Shows only the selected address.
 */
class AddressAdapterHandler extends Handler {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddressAdapterHandler(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ArrayList dummy1 = new ArrayList();
        // selectedAddressId is used as a list index. It must be between 0 and addresses.size() -
        // 1.
        dummy1.add(checkout.addresses.get(checkout.selectedAddressId));
        CHECKOUT_ADDRES_ADAPTER ca1 = new CHECKOUT_ADDRES_ADAPTER(checkout, dummy1, false);
        checkout.productList.setAdapter(ca1);
    }
}
