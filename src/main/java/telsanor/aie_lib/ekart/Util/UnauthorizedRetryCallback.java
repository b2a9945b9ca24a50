/*
 * Logs each successful REST reply under the MSG91 tag and checks its code field for 401.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.util.Log;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class UnauthorizedRetryCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_SENDSMS_MSG91 smsSender;
    final Context context;
    UnauthorizedRetryCallback(AIE_U_SENDSMS_MSG91 smsSender, Context context) {
        this.smsSender = smsSender;
        this.context = context;
    }
    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success) {
            // Precondition: the response is non-null whenever success is true, because toString is
            // called on it directly.
            Log.d("MSG91", response.toString());
            try {
                // A 401 code in a successful reply calls smsSender.loginAndSendSms. Failed requests and
                // other codes do nothing beyond the log.
                if (response.has("code") && response.getInt("code") == 401) {
                    smsSender.loginAndSendSms(context);
                }
            } catch (JSONException e) {
                // A code that is not an integer throws here and is only printed, so no login
                // follows.
                e.printStackTrace();
            }

        }
    }
}
