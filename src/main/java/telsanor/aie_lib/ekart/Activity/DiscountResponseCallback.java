/*
 * Checks the reply to a checkout discount request and applies only a code-100 reply, by passing
 * the whole body and the stored context to checkout.handleDiscountResponse. Every other outcome
 * leaves the checkout state as it is and at most shows a toast. Both fields are set once in the
 * constructor and read on each result, and no retry or token refresh starts from here.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DiscountResponseCallback implements OnRestCallback {
    final AIE_M_CHECKOUT checkout;
    /**
     * Every toast uses this context, and it is also the context passed to handleDiscountResponse.
     */
    final Context context;

    DiscountResponseCallback(AIE_M_CHECKOUT checkout, Context context) {
        this.checkout = checkout;
        this.context = context;
    }

    @Override
    public void onResult(boolean status, JSONObject data) {

        if (status) {
            // Only code 100 is applied as a discount response. Every other code, including 401,
            // shows the same retry toast. A response without "code" does nothing, and a
            // non-integer code is only logged.
            if (data.has("code")) {
                try {
                    if (data.has("code")) {

                        if (data.getInt("code") == 100) {

                            // This call is the only place where the checkout is changed. Any
                            // parsing of the discount values happens inside
                            // handleDiscountResponse, not in this callback.
                            checkout.handleDiscountResponse(data, context);

                        } else if (data.getInt("code") == 401) {
                            Toast.makeText(
                                    context,
                                    "Internal Error Please Retry after Sometime",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(
                                    context,
                                    "Internal Error Please Retry after Sometime",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            // Reached when the request itself failed.
            Toast.makeText(context,
                    "Internal Error Please Retry after Sometime",
                    Toast.LENGTH_LONG).show();

        }
    }
}
