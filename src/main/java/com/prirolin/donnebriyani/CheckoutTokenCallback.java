package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a refreshed token for the checkout screen and asks for the server time again. Any failure
 * closes the screen.
 */
class CheckoutTokenCallback implements AIE_U_REST_API_PROC.Callback{
    final AIE_M_PRIROLIN_CHECKOUT checkout;
    final Context context;
    /**
     * Toasts use this context, so they stay on screen after the checkout activity finishes.
     */
    CheckoutTokenCallback(AIE_M_PRIROLIN_CHECKOUT checkout, Context applicationContext) {
        this.checkout = checkout;
        this.context = applicationContext;
    }

    @Override
    public void onResult(Boolean result, JSONObject token_obj) {
        if (result && token_obj != null) {
            try {
                if (token_obj.has("token")) {//If we get the token properly
                    //save the generated token to constants
                    AIE_APP_CONSTANTS.setAccessToken(token_obj.getString("token"));
                    checkout.fetchServerTime();
                }
                else{
                    // A response without "token" counts as a failure, the same as a failed login.
                    Toast.makeText(context, "Technical error, please retry",Toast.LENGTH_LONG).show();
                    checkout.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry",Toast.LENGTH_LONG).show();
                checkout.finish();
                e.printStackTrace();
            }

        } else {
            Toast.makeText(context, "Technical error, please retry",Toast.LENGTH_LONG).show();
            checkout.finish();
        }
    }
}
