/*
 * Handler that, on each message, rebuilds the checkout's address list so it shows only the address
 * at selectedAddressIndex. The message content is not read.
 */
package com.prirolin.donnebriyani;

import Adapter.CHECKOUT_ADDRES_ADAPTER;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class AddressAdapterHandler extends Handler {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddressAdapterHandler(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A new one-element raw list is built each time, so the adapter never sees the other
        // addresses.
        ArrayList selectedAddress = new ArrayList();
        // selectedAddressIndex must be between 0 and addresses.size() - 1.
        selectedAddress.add(checkout.addresses.get(checkout.selectedAddressIndex));
        CHECKOUT_ADDRES_ADAPTER addressAdapter = new CHECKOUT_ADDRES_ADAPTER(checkout, selectedAddress, false);
        checkout.addressList.setAdapter(addressAdapter);
    }
}
