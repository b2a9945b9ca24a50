/*
 * Compares the server's data version with the one saved in Prefs and decides how the splash goes
 * on. When they differ it saves the new version, sets DATA_VERSION_CHANGED, clears the local
 * product store and starts the category, delivery method, tax and store timing fetches, whose
 * callbacks take over from there. When they match it waits aie_splash_time and opens the next
 * activity through SplashDelayRunnable. Code 401 logs in again; a false result, a missing "code"
 * or unreadable JSON shows a toast and finishes the splash.
 */
package telsanor.aie_lib.ekart.Activity;

import android.os.Handler;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class SplashVersionCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT splash;

    SplashVersionCallback(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(boolean result, JSONObject obj) {
        if (result) {
                try {
                    if (obj.has("code")) {
                        if (obj.getInt("code") == 0) {
                            // Only the first entry of "data" is read, and 0 is the default when
                            // nothing is saved. Saved 3 and server 4 triggers a refresh; saved 4
                            // and server 4 takes the delayed path; on first launch any server
                            // value other than 0 counts as a change.
                            if (Prefs.getInt(AIE_APP_CONSTANTS.DATA_VERSION, 0)
                                    != obj.getJSONArray("data").getJSONObject(0).getInt("version_value")) {
                                Prefs.putInt(AIE_APP_CONSTANTS.DATA_VERSION, obj.getJSONArray("data").getJSONObject(0).getInt("version_value"));
                                Prefs.putBoolean(AIE_APP_CONSTANTS.DATA_VERSION_CHANGED, true);
                                // Products are deleted before the fetches start, so rows from the
                                // old version do not sit alongside the new data.
                                new AIE_D_PRODUCT_QRY().deleteAll(splash);
                                splash.fetchCategories();
                                splash.fetchDeliveryMethods();
                                splash.fetchTaxes();
                                splash.fetchStoreTiming();
                            } else {
                                // aie_splash_time must hold a whole number, which postDelayed
                                // reads as milliseconds.
                                new Handler().postDelayed(new SplashDelayRunnable(this),
                                        Long.parseLong(splash.getResources().
                                        getString(R.string.aie_splash_time)));
                            }
                        } else if (obj.getInt("code") == 401) {
                            // Codes other than 0 and 401 take no action here.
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
        } else {
            Toast.makeText(splash, "Technical error, please retry", Toast.LENGTH_LONG).show();
            splash.finish();
        }
    }

}
