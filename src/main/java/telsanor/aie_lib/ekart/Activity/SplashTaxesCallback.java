package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the taxes response during splash. Code 0 passes the whole body to loadTaxes, and code
 * 401 logs in again. Other codes and a false result take no action here.
 */
class SplashTaxesCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT splash;

    SplashTaxesCallback(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(boolean result, JSONObject obj) {
        if (result) {
            try {
                if (obj.has("code")) {
                    if(obj.getInt("code")==0){
                        splash.loadTaxes(obj);
                    }else if(obj.getInt("code")==401){
                        splash.loginAndFetchDataVersion();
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
