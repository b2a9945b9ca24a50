/*
 * Handles the reply to an order-details request for the newer confirmation activity,
 * AIE_ORDER_CONFIRMATION_NEW. A false status, a reply without code, or a code getInt cannot read
 * all show one error toast and close the activity. A readable code is matched against 0, 100 and
 * 401, and a 401 starts the activity's token reload for the details.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderConfirmationNewDetailsCallback implements AIE_U_REST_API.OnRestCallback {
    /**
     * Used as the toast Context and as the activity each branch acts on.
     */
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;

    OrderConfirmationNewDetailsCallback(AIE_ORDER_CONFIRMATION_NEW confirmationNew) {
        this.confirmationNew = confirmationNew;
    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        if (!status) {
            Toast.makeText(confirmationNew, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmationNew.finish();
            return;
        }
            try {
                if (response.has("code")) {
                    // 0 shows the order details and 100 means there are no orders. 401 requests a
                    // new token through loadOrderDetails. Any other code leaves the screen
                    // unchanged.
                    if (response.getInt("code") == 0) {
                        confirmationNew.showOrderDetails(response);
                    } else if (response.getInt("code") == 100) {
                        Toast.makeText(confirmationNew, "No Orders Found", Toast.LENGTH_LONG).show();
                    } else if (response.getInt("code") == 401) {
                        confirmationNew.loadOrderDetails(confirmationNew);
                    }
                } else {
                    // A reply lacking the code field is treated the same as a failed request.
                    Toast.makeText(confirmationNew, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    confirmationNew.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(confirmationNew, "Technical error, please retry", Toast.LENGTH_LONG).show();
                confirmationNew.finish();
                e.printStackTrace();
            }
    }
}
