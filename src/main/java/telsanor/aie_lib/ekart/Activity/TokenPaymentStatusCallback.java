/*
 * Handles the login done before rechecking payment. A reply carrying "token" replaces the global
 * access token and then calls checkPaymentStatus with the checkout's order. A failed request, null
 * data, a missing token or a parse error each finish the checkout.
 */
package telsanor.aie_lib.ekart.Activity;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC.Callback;

import org.json.JSONException;
import org.json.JSONObject;

class TokenPaymentStatusCallback implements Callback {
    final AIE_M_CHECKOUT checkout;

    TokenPaymentStatusCallback(AIE_M_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onResult(Boolean status, JSONObject data) {

        if (status) {

            if (data != null) {
                try {
                    if (data.has("token")) {
                        AIE_APP_CONSTANTS
                                .setAccessToken(data.getString("token"));

                        // The new token is stored before this call is made.
                        checkout.checkPaymentStatus(checkout,checkout.order);
                    } else {
                        checkout.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    checkout.finish();
                }
            } else {
                checkout.finish();
            }
        } else {
            checkout.finish();
        }
    }
}
