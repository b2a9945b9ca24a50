/*
 * Handles the store timing reply during splash. Code 0 loads the timing and then opens the next
 * activity, code 401 logs in again, and any other code opens the next activity without loading. A
 * missing "code" or unreadable JSON shows a toast and closes the splash; a false result does
 * nothing.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class SplashStoreTimingCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT splash;

    SplashStoreTimingCallback(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(boolean result, JSONObject obj) {
        if (result) {
            try {
                if (obj.has("code")) {
                    if(obj.getInt("code")==0){
                        // loadStoreTiming runs first, so the timing is in place before the next
                        // screen opens.
                        splash.loadStoreTiming(obj);
                        splash.openNextActivity();
                    }else if(obj.getInt("code")==401){
                        splash.loginAndFetchDataVersion();
                    }else{
                        // Unknown codes still proceed, so a timing reply with another code does
                        // not block startup.
                        splash.openNextActivity();
                    }
                } else {
                    Toast.makeText(splash, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    splash.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(splash, "Technical error, please retry", Toast.LENGTH_LONG).show();
                splash.finish();
                e.printStackTrace();
            }
        }
    }

}
