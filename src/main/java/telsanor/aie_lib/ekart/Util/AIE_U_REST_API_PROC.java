/*
 * Groups backend calls that each build a URL carrying the access token, hand the request to
 * AIE_U_REST_API at high priority and wrap the caller's Callback in a forwarding object that
 * receives the reply. fetchWithToken sends a GET, registerDevice posts the device's push
 * registration details as JSON, loginUser posts the configured credentials, and fetchCountry posts
 * to the country URL. The only shared state is jsonBody, which each registerDevice call
 * overwrites.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_LOGIN;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_GCMREGISTER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_U_REST_API_PROC {

    /**
     * Holds the Gson form of the most recent registration object.
     */
    protected String jsonBody;

    /**
     * Any exception from the telephony lookup, such as a refused permission, is printed and falls
     * back to ANDROID_ID. A null returned without an exception is passed on as it is.
     */
    private String getDeviceId(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception except) {
            except.printStackTrace();
        }

        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void fetchWithToken(final Context context, final String reqUrl, final Callback callback) {
        final Map<String, String> params = new HashMap<String, String>();
        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", access_token);
        // The token appears both in the query string and in the map given to getWithMap.
        String getUrl = reqUrl + "?&access_token=" + access_token;
        new AIE_U_REST_API().getWithMap(getUrl, params, new SettingsSyncCallback(AIE_U_REST_API_PROC.this, context, callback), Request.Priority.HIGH);
    }

    public void registerDevice(Context context, String registrationId, String postUrl, String country, Callback callback) {
        final Map<String, String> params = new HashMap<String, String>();
        AIE_GCMREGISTER regobj = new AIE_GCMREGISTER();
        String uuid = getDeviceId(context);
        regobj.setUnique_id(uuid);
        regobj.setRegid(registrationId);
        regobj.setCountry(country);
        regobj.setApp_name(AIE_APP_CONSTANTS.APP_NAME);
        regobj.setStore_id(AIE_APP_CONSTANTS.STORE_ID);
        regobj.setPlatform("Android");
        // The registration object goes through Gson and is then parsed into a JSONObject, because
        // postJson takes a JSONObject. If parsing fails, obj stays null and null is posted.
        Gson gson = new Gson();
        jsonBody = gson.toJson(regobj);
        JSONObject obj = null;
        try {
            obj = new JSONObject(jsonBody);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Insert Reg ID Params:", params.values().toString());
        String postcapUrl = postUrl + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().postJson(postcapUrl, obj, new CallbackForwarder(AIE_U_REST_API_PROC.this, callback), Request.Priority.HIGH);

    }

    /**
     * Credentials come from AIE_C_LOGIN and are sent as a map. The login reply goes to the caller
     * through ProcCallbackForwarder.
     */
    public void loginUser(final Callback callback) {
        final Map<String, String> params = new HashMap<String, String>();
        AIE_C_LOGIN login = new AIE_C_LOGIN();

        params.put("username", login.getUsername());
        params.put("password", login.getPassword());
        AIE_U_REST_API api = new AIE_U_REST_API();
        AIE_C_URL url = new AIE_C_URL();
        final String postUrl = AIE_C_URL.getBaseUrl() + url.getLoginPath();
        api.postMap(postUrl, params, new ProcCallbackForwarder(AIE_U_REST_API_PROC.this, callback), Request.Priority.HIGH);
    }

    public void fetchCountry(final AIE_U_REST_API_PROC.GetCountryCallback callback) {
        AIE_C_URL url = new AIE_C_URL();
        String countryUrl = url.getCountryUrl();
        // No parameter map is given, and no access token is added to this URL.
        new AIE_U_REST_API().postMap(countryUrl, null, new CountryResponseCallback(AIE_U_REST_API_PROC.this, callback), Request.Priority.HIGH);
    }

    /**
     * success tells whether the call succeeded, and response holds the parsed JSON reply.
     */
    public static interface Callback {
        void onResult(final Boolean success, final JSONObject response);
    }

    public static interface DownloadCallback {
        void onDownload(final Boolean success, final Object downloadedFile);
    }

    /**
     * Delivers the country reply as a raw string rather than as parsed JSON.
     */
    public static interface GetCountryCallback {
        public void onCountryResult(final Boolean success, final String response);
    }
}
