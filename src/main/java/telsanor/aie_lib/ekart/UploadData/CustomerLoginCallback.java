/*
 * Handles the login reply after a customer request got a 401, on behalf of AIE_U_CUSTOMER. On a
 * reply with "token" it saves the token and runs the retry Runnable given by the caller, which in
 * the callers here is postCustomer or putCustomer. Any other outcome shows a toast and sends
 * failure with no data to the customer's callback.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class CustomerLoginCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_U_CUSTOMER customer;
    final Context context;
    /**
     * Once retry runs, the repeated request's own callback reports to the caller, so nothing is
     * reported from here on that path.
     */
    final Runnable retry;

    CustomerLoginCallback(AIE_U_CUSTOMER aie_u_customer, Context context, Runnable retry) {
        this.customer = aie_u_customer;
        this.context = context;
        this.retry = retry;
    }

    @Override
    public void onResult(Boolean success, JSONObject jSONObject) {
        // A false flag and a null body both count as a failed login.
        if (success && jSONObject != null) {
            try {
                if (jSONObject.has("token")) {
                    // The token is stored before the retry, so the new URL carries it.
                    AIE_APP_CONSTANTS.setAccessToken(jSONObject.getString("token"));
                    Toast.makeText(this.context, "Login successful!!!", Toast.LENGTH_LONG).show();
                    // Retries the request that got the 401.
                    this.retry.run();
                    return;
                }
                Toast.makeText(this.context, "Login not successful", Toast.LENGTH_LONG).show();
                this.customer.callback.onDownload(false, null);
            } catch (JSONException e) {
                Toast.makeText(this.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                this.customer.callback.onDownload(false, null);
            }
        } else {
            Toast.makeText(this.context, "Login not successful", Toast.LENGTH_LONG).show();
            this.customer.callback.onDownload(false, null);
        }
    }
}
