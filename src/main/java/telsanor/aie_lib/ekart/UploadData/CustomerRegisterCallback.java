/*
 * Reads the reply to a new-customer post and either finishes the save or moves it on. Code 200 or
 * 0 stores the returned customer_id in the field and in Prefs, then either registers the device or
 * reports the id. 401 logs in and posts again, and 100 passes the whole reply to the caller. Any
 * other code, a missing code or a JSON error puts the old id back in Prefs and reports failure. A
 * transport failure shows a retry toast and reports failure.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class CustomerRegisterCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_CUSTOMER customer;

    CustomerRegisterCallback(AIE_U_CUSTOMER aie_u_customer) {
        this.customer = aie_u_customer;
    }

    @Override
    public void onResult(boolean success, JSONObject jSONObject) {
        if (success) {
            try {
                if (jSONObject.has("code")) {
                    if (jSONObject.getInt("code") == 200 || jSONObject.getInt("code") == 0) {
                        // On success the server's customer_id goes into the field and into Prefs.
                        // With registerAfterSave set, device registration reports to the caller;
                        // otherwise the customer id goes to it here, as Gson text.
                        this.customer.customerId = jSONObject.getInt("customer_id");
                        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.customer.customerId);
                        if (this.customer.registerAfterSave) {
                            this.customer.registerDevice(this.customer.context);
                        } else {
                            // Gson writes the Integer as plain JSON text, so id 42 reaches the
                            // caller as the string "42".
                            this.customer.callback.onDownload(true, new Gson().toJson(Integer.valueOf(this.customer.customerId)));
                        }
                    } else if (jSONObject.getInt("code") == 401) {
                        // Not authorized: log in again, then post the customer again
                        this.customer.loginAndRegister(this.customer.context, this.customer::postCustomer);
                    } else if (jSONObject.getInt("code") == 100) {
                        // The caller gets the full reply along with failure, so it can read the
                        // server's own message. Prefs is not changed.
                        this.customer.callback.onDownload(false, jSONObject);
                    } else {
                        // customerId still holds the value read at construction, because only the
                        // success branch replaces it, so the old id is put back.
                        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.customer.customerId);
                        this.customer.callback.onDownload(false, null);
                    }
                } else {
                    Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.customer.customerId);
                    this.customer.callback.onDownload(false, null);
                }
            } catch (JSONException e) {
                // If customer_id is missing, getInt throws before the field is assigned, so the id
                // restored here is still the old one.
                e.printStackTrace();
                Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.customer.customerId);
                this.customer.callback.onDownload(false, null);
            }
        } else {
            Toast.makeText(this.customer.context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
            this.customer.callback.onDownload(false, null);
        }
    }
}
