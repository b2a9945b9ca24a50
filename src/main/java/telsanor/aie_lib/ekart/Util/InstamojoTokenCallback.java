/*
 * Completes a re-login for the payment screen. A reply that carries a token replaces the stored
 * access token and sends the payment request again. A failed, empty or token-less reply tells the
 * user and closes the screen.
 */
package telsanor.aie_lib.ekart.Util;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the token of a fresh login and sends the payment request again.
 */
class InstamojoTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_U_INSTAMOJO instamojo;

    InstamojoTokenCallback(AIE_U_INSTAMOJO instamojo) {
        this.instamojo = instamojo;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success && response != null && response.has("token")) {
            try {
                // The token is stored before the request is repeated, so that request can use it.
                AIE_APP_CONSTANTS.setAccessToken(response.getString("token"));
                instamojo.createPaymentRequest();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(instamojo, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            instamojo.finish();
        }
    }
}
