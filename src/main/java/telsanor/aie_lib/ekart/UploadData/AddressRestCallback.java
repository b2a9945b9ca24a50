/*
 * Reads the server's reply to an address post and reports to the address's DownloadCallback. The
 * reply's "code" picks the case. 200 or 0 means success, 401 starts a login and a new post, and
 * 100 shows a telephone message. Any other code, a missing code or a JSON error writes the saved
 * customerId back into Prefs and reports failure. A transport failure shows a retry toast.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class AddressRestCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_ADDRESS address;

    AddressRestCallback(AIE_U_ADDRESS aie_u_address) {
        this.address = aie_u_address;
    }

    @Override
    public void onResult(boolean success, JSONObject jSONObject) {
        if (success) {
            try {
                // A reply without "code" writes the customer id back and reports failure. A false success
                // shows a toast and reports failure.
                    if (jSONObject.has("code")) {
                        if (jSONObject.getInt("code") == 200 || jSONObject.getInt("code") == 0) {
                            // On success the field is refreshed from Prefs, and the callback gets
                            // true with no data.
                            this.address.customerId = Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0);
                            Toast.makeText(this.address.context, "Address Added Successfuly", Toast.LENGTH_SHORT).show();
                            this.address.callback.onDownload(true, null);
                        } else if (jSONObject.getInt("code") == 401) {
                            // Not authorized: log in again, then retry
                            this.address.loginAndPost(this.address.context);
                        } else if (jSONObject.getInt("code") == 100) {
                            // Code 100 leaves Prefs untouched, unlike the fallback branches below.
                            Toast.makeText(this.address.context, "Telephone already exist", Toast.LENGTH_LONG).show();
                            this.address.callback.onDownload(false, null);
                        } else {
                            // This overwrites the Prefs id with the value read when AIE_U_ADDRESS
                            // was built.
                            Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.address.customerId);
                            this.address.callback.onDownload(false, null);
                        }
                    } else {
                        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.address.customerId);
                        this.address.callback.onDownload(false, null);
                    }
            } catch (JSONException e) {
                // Here onDownload runs before the id is written back, the reverse of the other
                // failure branches.
                this.address.callback.onDownload(false, null);
                e.printStackTrace();
                Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, this.address.customerId);
            }
        } else {
            Toast.makeText(this.address.context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
            this.address.callback.onDownload(false, null);
        }
    }
}
