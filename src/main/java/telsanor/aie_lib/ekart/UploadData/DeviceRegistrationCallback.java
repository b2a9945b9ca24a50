/*
 * Ends the address-then-device flow. Code 200 reports success to customer.callback with the
 * customer id as JSON text, 401 logs in and runs registerDevice again with the held context, and
 * anything else reports failure. A toast appears only when the call itself fails.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to the device-registration put.
 */
class DeviceRegistrationCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_CUSTOMER customer;
    /**
     * Kept apart from customer.context, so the retry after login uses the context this callback
     * was built with.
     */
    final Context context;

    DeviceRegistrationCallback(AIE_U_CUSTOMER aie_u_customer, Context context) {
        this.customer = aie_u_customer;
        this.context = context;
    }

    @Override
    public void onResult(boolean success, JSONObject jSONObject) {
        if (success) {
            try {
                if (jSONObject.has("code")) {
                    // Only 200 counts as success here. Code 0 falls to the failure branch.
                    if (jSONObject.getInt("code") == 200) {
                        // The customer id goes out as Gson text, so 42 is passed as "42".
                        this.customer.callback.onDownload(success, new Gson().toJson(Integer.valueOf(this.customer.customerId)));
                    } else if (jSONObject.getInt("code") == 401) {
                        // The lambda repeats only the device registration after login, not the
                        // address put.
                        this.customer.loginAndRegister(this.context, () -> this.customer.registerDevice(this.context));
                    } else {
                        this.customer.callback.onDownload(false, null);
                    }
                } else {
                    this.customer.callback.onDownload(false, null);
                }
            } catch (JSONException e) {
                this.customer.callback.onDownload(false, null);
                e.printStackTrace();
            }
        } else {
            // The caller is told before the toast is shown.
            this.customer.callback.onDownload(false, null);
            Toast.makeText(this.context, "Try again", Toast.LENGTH_LONG).show();
        }
    }
}
