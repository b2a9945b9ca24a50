/*
 * Feeds the server-time reply into the checkout screen, where parseSelectedDate works from the
 * stored dateString.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the checkout date response. Code 0 stores the date string and parses it; 401 logs in
 * and asks for the server time again.
 */
class CheckoutCallback implements AIE_U_REST_API.OnRestCallback
{
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    CheckoutCallback(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onResult(boolean result, JSONObject jObj) {
        // When result is false nothing happens: no toast is shown, and the screen stays open.
        if(result){
            try {
                if(jObj.has("code")){
                    if(jObj.getInt("code") == 0){
                        // dateString is assigned before parseSelectedDate runs, so the parse
                        // always sees this reply's value.
                        checkout.dateString = jObj.getString("data");
                        checkout.parseSelectedDate();
                    }
                    else if(jObj.getInt("code") == 401){
                        // Codes other than 0 and 401 fall through with no action.
                        checkout.loginAndFetchServerTime(checkout);
                    }
                }
                else{
                    Toast.makeText(checkout, "Technical error, please retry",Toast.LENGTH_LONG).show();
                    checkout.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(checkout, "Technical error, please retry",Toast.LENGTH_LONG).show();
                checkout.finish();
                e.printStackTrace();
            }
        }
    }
}
