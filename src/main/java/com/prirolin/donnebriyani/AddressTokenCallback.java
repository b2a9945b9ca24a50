/*
 * Receives the login reply for the add-address screen. A "token" is stored as the app's access
 * token, and the interrupted work then resumes: areas are fetched first if none are loaded,
 * otherwise the address is built and saved. Any other outcome shows a toast and closes the screen.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class AddressTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_ADD_ADDRESS_T3 addAddress;

    AddressTokenCallback(AIE_M_ADD_ADDRESS_T3 addAddress) {
        this.addAddress = addAddress;
    }

    @Override
    public void onResult(Boolean result, JSONObject token_obj) {
        // result is a boxed Boolean that is unboxed here, so a null result throws
        // NullPointerException instead of reaching the else branch.
        if (result && token_obj != null) {
            try {
                if (token_obj.has("token")) {//If we get the token properly
                    //save the generated token to constants
                    AIE_APP_CONSTANTS.setAccessToken(token_obj.getString("token"));
                    // The return ends this pass after the fetch, so buildAddress and saveAddress
                    // are not called.
                    if (addAddress.deliveryAreas.isEmpty()) {
                        addAddress.fetchDeliveryAreas();
                        return;
                    }
                    addAddress.buildAddress();
                    addAddress.saveAddress();
                } else {
                    Toast.makeText(addAddress, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    addAddress.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(addAddress, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                addAddress.finish();
            }

        } else {
            Toast.makeText(addAddress, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            addAddress.finish();
        }
    }
}
