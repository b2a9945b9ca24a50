/*
 * Handles the delivery-area reply for the add-address screen. Code 0 passes the whole reply object
 * to parseDeliveryAreas, and 401 reruns loginAndSaveAddress. A failed request, a reply without
 * "code" or a JSONException shows a toast and closes the screen.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class AddressCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_ADD_ADDRESS_T3 addAddress;

    AddressCallback(AIE_M_ADD_ADDRESS_T3 addAddress) {
        this.addAddress = addAddress;
    }

    @Override
    public void onResult(boolean result, JSONObject jObj) {
        if(result){
                try {
                    if(jObj.has("code")){
                        if(jObj.getInt("code") == 0){
                            // The full reply, not just its "data", is handed over, and reading the
                            // areas is left to the activity.
                            addAddress.parseDeliveryAreas(jObj);
                        }
                        else if(jObj.getInt("code") == 401){
                            // On 401 the login is repeated; with no areas yet it fetches them. Codes
                            // other than 0 and 401 do nothing here.
                            addAddress.loginAndSaveAddress();
                        }
                    }
                    else{
                        Toast.makeText(addAddress, "Technical error, please retry",Toast.LENGTH_LONG).show();
                        addAddress.finish();
                    }
                } catch (JSONException e) {
                    Toast.makeText(addAddress, "Technical error, please retry",Toast.LENGTH_LONG).show();
                    addAddress.finish();
                    e.printStackTrace();
                }
        }
        else{
            Toast.makeText(addAddress, "Technical error, please retry",Toast.LENGTH_LONG).show();
            addAddress.finish();
        }

    }

    /**
     * Holds the add-address screen passed to its constructor and adds no message handling of its
     * own.
     */
    static class DeliveryAreaHandler extends Handler {
        final AIE_M_ADD_ADDRESS_T3 addAddress;

        DeliveryAreaHandler(AIE_M_ADD_ADDRESS_T3 addAddress) {
            this.addAddress = addAddress;
        }
    }

}
