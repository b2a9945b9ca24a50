/*
 * Interprets the server's reply to an order-details request for the order confirmation activity.
 * Every failure ends the same way: an error toast and a finished activity. A failure is a failed
 * request, a reply with no code, or a code that cannot be parsed. Otherwise the numeric code
 * decides what happens, and a 401 sends the activity back through its token reload.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderConfirmationDetailsCallback implements AIE_U_REST_API.OnRestCallback {
    /**
     * The activity is both the Context for toasts and the target of every outcome.
     */
    final AIE_ORDER_CONFIRMATION confirmation;

    OrderConfirmationDetailsCallback(AIE_ORDER_CONFIRMATION confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        // On a failed request the response is never read, and the early return keeps has below
        // from being called on it.
        if (!status) {
            Toast.makeText(confirmation, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmation.finish();
            return;
        }
            try {
                if (response.has("code")) {
                    // 0 shows the order details and 100 means there are no orders. 401 requests a
                    // new token through loadOrderDetails. Other codes leave the screen
                    // unchanged.
                    if (response.getInt("code") == 0) {
                        confirmation.showOrderDetails(response);
                    } else if (response.getInt("code") == 100) {
                        Toast.makeText(confirmation, "No Orders Found", Toast.LENGTH_LONG).show();
                    } else if (response.getInt("code") == 401) {
                        confirmation.loadOrderDetails(confirmation);
                    }
                } else {
                    Toast.makeText(confirmation, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    confirmation.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(confirmation, "Technical error, please retry", Toast.LENGTH_LONG).show();
                confirmation.finish();
                e.printStackTrace();
            }
    }
}
