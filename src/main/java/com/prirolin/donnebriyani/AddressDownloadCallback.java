/*
 * Handles the address download for the address list. On success the response becomes the address
 * list and is shown through a new adapter; on failure the screen shows a toast, returns an
 * "address_sel" extra and closes.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_M_ADDRESS_ADAPTER;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class AddressDownloadCallback implements AIE_U_REST_API_PROC.DownloadCallback{

    final AIE_ADDRESS_LIST list;

    AddressDownloadCallback(AIE_ADDRESS_LIST list){

        this.list=list;
    }

    @Override
    public void onDownload(Boolean success, Object response) {

        // success is a boxed Boolean, so a null value throws when it is unboxed.
        if(success) {
            list.addresses = (ArrayList) response;
            list.addressList.setAdapter(new AIE_M_ADDRESS_ADAPTER(list, list.addresses));
        }else {
            Toast.makeText(list.getApplicationContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
            Intent data = new Intent();
            // Even on failure the caller receives RESULT_OK, with 0 as the address_sel value.
            data.putExtra("address_sel", 0);
            list.setResult(Activity.RESULT_OK, data);
            list.finish();
        }

    }
}
