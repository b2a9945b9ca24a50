/*
 * Handles the login done before retrying an order: it stores the returned token as the global
 * access token, then calls placeOrder again with the kept payment type and the checkout's order. A
 * failed request, null data, a reply without "token" or a parse error all close the checkout
 * instead.
 */
package telsanor.aie_lib.ekart.Activity;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC.Callback;

import org.json.JSONException;
import org.json.JSONObject;

class TokenCheckoutCallback implements Callback {
    final AIE_M_CHECKOUT checkout;
    /**
     * Passed through unchanged to placeOrder, so the retried order keeps its payment type.
     */
    final int paymentType;

    TokenCheckoutCallback(AIE_M_CHECKOUT checkout, int paymentType) {
        this.checkout = checkout;
        this.paymentType = paymentType;
    }

    @Override
    public void onResult(Boolean status, JSONObject data) {
        if (status) {
            if (data != null) {
                try {
                    if (data.has("token")) {
                        AIE_APP_CONSTANTS.setAccessToken(data.getString("token"));
                        checkout.placeOrder(checkout,paymentType,checkout.order);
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
