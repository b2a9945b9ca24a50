/*
 * Handles the login reply that AIE_U_ADDRESS.loginAndPost asks for after a 401. A reply carrying
 * "token" stores that token as the access token and calls postAddress again, and the new request
 * URL then carries the new token. Any other outcome shows a toast and reports failure with no data
 * to the address's callback.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class AddressLoginCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_U_ADDRESS address;
    final Context context;

    AddressLoginCallback(AIE_U_ADDRESS aie_u_address, Context context) {
        this.address = aie_u_address;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject jSONObject) {
        // A null reply counts as failure even when success is true, so has() is never called on
        // null.
        if (success && jSONObject != null) {
            try {
                if (jSONObject.has("token")) {
                    AIE_APP_CONSTANTS.setAccessToken(jSONObject.getString("token"));
                    Toast.makeText(this.context, "Login successful!!!", Toast.LENGTH_LONG).show();
                    this.address.postAddress();
                    return;
                }
                // A reply with no "token" is treated as a failed login even though the request
                // itself succeeded.
                Toast.makeText(this.context, "Login not successful", Toast.LENGTH_LONG).show();
                this.address.callback.onDownload(false, null);
            } catch (JSONException e) {
                Toast.makeText(this.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                this.address.callback.onDownload(false, null);
            }
        } else {
            Toast.makeText(this.context, "Login not successful", Toast.LENGTH_LONG).show();
            this.address.callback.onDownload(false, null);
        }
    }
}
