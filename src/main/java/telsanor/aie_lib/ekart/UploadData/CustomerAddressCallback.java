/*
 * Decides what follows the address put from its reply code. Codes 200 and 0 go on to device
 * registration, 401 logs in and repeats the put, and 100 passes the reply to the caller with a
 * false status. A failed call shows a toast and reports failure. Any other code, a missing code or
 * a JSON error also reports failure, and these paths write customer.customerId to Prefs.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to putAddress.
 */
class CustomerAddressCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_CUSTOMER customer;

    CustomerAddressCallback(AIE_U_CUSTOMER aie_u_customer) {
        this.customer = aie_u_customer;
    }

    @Override
    public void onResult(boolean success, JSONObject jSONObject) {
        if (success) {
            try {
                // A reply without "code" writes the customer id back and reports failure.
                    if (jSONObject.has("code")) {
                        // Both 200 and 0 count as success here, unlike DeviceRegistrationCallback,
                        // which accepts only 200.
                        if (jSONObject.getInt("code") == 200 || jSONObject.getInt("code") == 0) {
                            // On success the device is registered, and DeviceRegistrationCallback reports
                            // to the caller.
                            this.customer.registerDevice(this.customer.context);
                        } else if (jSONObject.getInt("code") == 401) {
                            // After login the address put is repeated.
                            this.customer.loginAndRegister(this.customer.context, this.customer::putAddress);
                        } else if (jSONObject.getInt("code") == 100) {
                            // Hands the whole reply to the caller with a false status, so the
                            // caller can read the server's details. The customer id is not written
                            // on this path.
                            this.customer.callback.onDownload(false, jSONObject);
                        } else {
                            // The id is stored before the caller hears, so a caller that reads
                            // Prefs inside onDownload already sees it.
                            Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.customer.customerId);
                            this.customer.callback.onDownload(false, null);
                        }
                    } else {
                        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.customer.customerId);
                        this.customer.callback.onDownload(false, null);
                    }
            } catch (JSONException e) {
                // Here the caller is told first and the id is written after, the reverse of the
                // order in the other failure paths.
                this.customer.callback.onDownload(false, null);
                e.printStackTrace();
                Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.customer.customerId);
            }
        } else {
            // A failed call shows a toast and reports failure without touching Prefs.
            Toast.makeText(this.customer.context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
            this.customer.callback.onDownload(false, null);
        }
    }
}
