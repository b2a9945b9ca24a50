/*
 * Receives the result of the login started by AIE_D_GET_ADDRESS.loginAndRetry. It stores the
 * returned token and repeats the address request, or shows a Toast and reports failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class AddressLoginCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_D_GET_ADDRESS address;
    final Context context;

    AddressLoginCallback(AIE_D_GET_ADDRESS address, Context context) {
        this.address = address;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject data) {

        if (success && data != null) {
            try {
                // requestAddresses reads the token through getToken, so the token must be stored
                // first. If the retried request gets 401 again, another login follows through this
                // same class.
                if (data.has("token")){
                    AIE_APP_CONSTANTS.setToken(data.getString("token"));
                    address.requestAddresses();
                } else {
                    Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    address.callback.onDownload(false, null);
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                address.callback.onDownload(false, null);
            }
        } else {
            // Covers both a failed login and a successful call that returned no body.
            Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
            address.callback.onDownload(false, null);
        }


    }
}
