/*
 * Checks a processor reply for a code field and, when it equals 401, starts a login through the
 * handler's processor, passing the handler as that login's callback.
 */
package telsanor.aie_lib.ekart.Util;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseCodeCallback implements AIE_U_REST_API_PROC.Callback {
    final CountryCallback handler;
    ResponseCodeCallback(CountryCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success && response.has("code")) {
            // If getInt fails, the code stays 0, which never matches 401, so a malformed code is
            // printed and otherwise ignored.
            int code = 0;
            try {
                code = response.getInt("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (code == 401) {
                handler.proc.loginUser(handler);
            }
        }
    }
}
