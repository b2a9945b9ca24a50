/*
 * Handles the token refresh for the order history screen. A successful reply with a "token" field
 * stores the token and then calls fetchOrders. A missing token, a failed call or a null reply
 * closes the screen with no message, and only a JSON error shows a toast before closing.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class OrderHistoryTokenCallback implements AIE_U_REST_API_PROC.Callback{

    final OrderHistoryActivity screen;

    OrderHistoryTokenCallback(OrderHistoryActivity activity){

        this.screen=activity;



    }

    @Override
    public void onResult(Boolean success, JSONObject jsonObject) {
        if(success && jsonObject!=null) {
            try {
                if (jsonObject.has("token")) {

                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                    screen.fetchOrders();


                } else {
                    screen.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(screen, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                screen.finish();
            }
        }else{
            screen.finish();
        }
    }

}
