/*
 * Completes the login started by AIE_D_GET_BANNER.loginAndRetry. A returned token is stored and
 * the banner request repeated; every other outcome shows a Toast and reports failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class BannerLoginCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_D_GET_BANNER banner;
    final Context context;

    BannerLoginCallback(AIE_D_GET_BANNER banner, Context context) {
        this.banner = banner;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject data) {

        if (success && data != null) {
            try {
                if (data.has("token")){
                    // Stored before requestBanners runs, because that method reads the token
                    // through getToken to build its URL and params.
                    AIE_APP_CONSTANTS.setToken(data.getString("token"));
                    Toast.makeText(context, "Login successful!!!", Toast.LENGTH_LONG).show();
                    banner.requestBanners();
                } else {
                    // A successful reply without a "token" key is handled like a failed login.
                    Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                    banner.callback.onDownload(false, null);
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                banner.callback.onDownload(false, null);
            }
        } else {
            // Reached when the login fails or returns no body.
            Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
            banner.callback.onDownload(false, null);
        }


    }
}
