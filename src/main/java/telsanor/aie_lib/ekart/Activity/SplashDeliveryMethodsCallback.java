package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts only when result is false. Code 401 logs in again. A body without "code", or
 * unreadable JSON, shows a toast and closes the splash.
 */
class SplashDeliveryMethodsCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_SPLASH_ACT splash;

    SplashDeliveryMethodsCallback(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(Boolean result, JSONObject obj) {
        if (!result) {
            try {
                if (obj.has("code")) {
                    if(obj.getInt("code")==401){
                        splash.loginAndFetchDataVersion();
                    }
                } else {
                    Toast.makeText(splash.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    splash.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(splash.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                splash.finish();
            }
        }
    }

}
