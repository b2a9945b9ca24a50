/*
 * Asks the server for the store branch nearest to a latitude and longitude, sending the request as
 * soon as an instance is constructed. requestNearestBranch sends the coordinates through postMap
 * to LocationRestCallback. parseLocation maps the single "data" object of a response, and
 * loginAndRetry begins a new login through LocationLoginCallback.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_LOCATION {

    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Holds the last parsed branch; it stays null until parseLocation succeeds and keeps its
     * previous value when parsing fails.
     */
    AIE_M_STORE_LOCATION location;
    double latitude = 0;
    double longitude = 0;

    Context context;


    public AIE_D_GET_LOCATION(Context context, double latitude, double longitude, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.context = context;
        this.longitude = longitude;
        this.latitude = latitude;
        requestNearestBranch();
    }

    void loginAndRetry(Context context) {
        AIE_U_REST_API_PROC loginProc = new AIE_U_REST_API_PROC();
        loginProc.loginUser(new LocationLoginCallback(this, context));
    }

    /**
     * Unlike the list downloads, "data" must be a JSON object here; an array or a missing key
     * raises JSONException and reports failure.
     */
    public AIE_M_STORE_LOCATION parseLocation(JSONObject data) {
        Gson gson = new Gson();
        try {
            location = gson.fromJson(data.getJSONObject("data").toString(), AIE_M_STORE_LOCATION.class);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onDownload(false, null);
        }

        return location;
    }

    public void requestNearestBranch() {
        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getToken();
        // Coordinates are sent as decimal text, e.g. 12.97 becomes "12.97" and 0 becomes "0.0".
        params.put("fromlat", String.valueOf(latitude));
        params.put("fromlon", String.valueOf(longitude));
        params.put("access_token", token);
        AIE_C_URL url = new AIE_C_URL();
        String validateLocationUrl = AIE_C_URL.getBaseUrl() + url.getLocationPath()+"/"+ AIE_APP_CONSTANTS.STORE_ID + "/getnearestbranch";

        validateLocationUrl += "?access_token=" + AIE_APP_CONSTANTS.getToken();
        // Uses postMap, where the other downloads here call getWithMap.
        new AIE_U_REST_API().postMap(validateLocationUrl, params, new LocationRestCallback(this), com.android.volley.Request.Priority.HIGH);


    }


}
