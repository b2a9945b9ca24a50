/*
 * Completes the token refresh started for order details on the newer confirmation activity. With a
 * true status and a non-null reply containing token, the token is stored globally and
 * fetchOrderDetails runs again on confirmationNew. A missing reply, a missing token or an
 * unreadable token value each show the error toast and finish the activity.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a freshly issued token and then reloads the order details.
 */
class OrderConfirmationNewDetailsTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;
    /**
     * Toasts are shown through this context, while finish is always called on confirmationNew.
     */
    final Context context;

    OrderConfirmationNewDetailsTokenCallback(AIE_ORDER_CONFIRMATION_NEW confirmationNew, Context context) {
        this.confirmationNew = confirmationNew;
        this.context = context;
    }

    @Override
    public void onResult(Boolean status, JSONObject obj) {
        if (!status || obj == null) {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmationNew.finish();
            return;
        }
        try {
            if (obj.has("token")) {
                // The token is set first, so fetchOrderDetails runs after the new value is in
                // AIE_APP_CONSTANTS.
                AIE_APP_CONSTANTS.setToken(obj.getString("token"));
                confirmationNew.fetchOrderDetails();
            } else {
                // Without a token there is nothing to retry with, so the screen closes.
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                confirmationNew.finish();
            }
        } catch (JSONException e) {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmationNew.finish();
            e.printStackTrace();
        }
    }
}
