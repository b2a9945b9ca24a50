/*
 * Turns the reply to a payment-status request into the payment screen's result. A reply flagged
 * unsuccessful, or one missing a key it reads, tells or closes the screen as cancelled. A 401 code
 * starts a fresh login instead, and the screen stays open. Otherwise the status found under data
 * is kept in the screen's message field, and it alone decides between RESULT_OK and
 * RESULT_CANCELED before the screen finishes.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the payment request reply: a "Completed" payment returns RESULT_OK to the checkout, any
 * other status RESULT_CANCELED; on 401 it logs in and asks again.
 */
class InstamojoResultCallback implements AIE_U_REST_API.OnRestCallback {
    /**
     * The payment screen this callback reports to; its result, message and finish all go through
     * this reference.
     */
    final AIE_U_INSTAMOJO instamojo;

    InstamojoResultCallback(AIE_U_INSTAMOJO instamojo) {
        this.instamojo = instamojo;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success) {
            try {
                // The screen is not finished on a 401, so a later reply can still set its result.
                if (response.getInt("code") == 401) {
                    instamojo.login(instamojo);
                } else {
                    instamojo.message = response.getJSONObject("data").getString("status");
                    // Only the exact, case-sensitive text "Completed" counts as paid; any other
                    // status cancels.
                    if (instamojo.message.equals("Completed")) {
                        instamojo.setResult(Activity.RESULT_OK);
                    } else {
                        instamojo.setResult(Activity.RESULT_CANCELED);
                    }
                    instamojo.finish();
                }
            } catch (JSONException e) {
                // A reply lacking code, data or status lands here and ends like an unpaid payment.
                e.printStackTrace();
                instamojo.setResult(Activity.RESULT_CANCELED);
                instamojo.finish();
            }
        } else {
            // No usable reply: the user is told and the screen closes cancelled, so the caller is
            // not left waiting.
            Toast.makeText(instamojo, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            instamojo.setResult(Activity.RESULT_CANCELED);
            instamojo.finish();
        }
    }
}
