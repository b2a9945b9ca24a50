/*
 * Handles the login token reply during splash. A true result whose body has a "token" key stores
 * the token through AIE_APP_CONSTANTS and continues with fetchDataVersion. Every other outcome,
 * whether a false result, a null body, a missing key or unreadable JSON, shows a toast and
 * finishes the splash.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class SplashTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_SPLASH_ACT splash;

    SplashTokenCallback(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(Boolean result, JSONObject obj) {
        // Short-circuit evaluation means a true result with a null body goes to the else branch
        // instead of reaching has().
        if (result && obj != null) {
            try {
                if (obj.has("token")) {
                    // The token is stored before fetchDataVersion runs, so that request follows
                    // token setup.
                    AIE_APP_CONSTANTS.setToken(obj.getString("token"));
                    splash.fetchDataVersion();
                } else {
                    Toast.makeText(splash.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    splash.finish();
                }
            } catch (JSONException e) {
                // This failure gets its own message, so a malformed reply can be told apart from
                // no reply.
                Toast.makeText(splash.context, "Error Occured [Server's JSON response might be invalid]!",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
                splash.finish();
            }
        } else {
            Toast.makeText(splash.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            splash.finish();
        }
    }

}
