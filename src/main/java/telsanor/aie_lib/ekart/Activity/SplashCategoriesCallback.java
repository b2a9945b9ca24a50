package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the category reply during splash. Code 0 passes the body to loadProductCategories, and code 401
 * logs in again. A missing "code" or unreadable JSON closes the splash.
 */
class SplashCategoriesCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT splash;

    SplashCategoriesCallback(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(boolean result, JSONObject obj) {
        if (result) {
            try {
                if (obj.has("code")) {
                    if(obj.getInt("code")==0){
                        splash.loadProductCategories(obj);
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
