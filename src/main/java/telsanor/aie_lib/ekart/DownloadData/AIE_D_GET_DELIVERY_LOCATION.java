/*
 * Downloads the store's delivery areas as soon as an instance is constructed and reports them to
 * the caller's DownloadCallback as store-location models. requestDeliveryLocations hands the
 * response to DeliveryLocationRestCallback. parseLocations maps a response's "data" array, and
 * loginAndRetry starts a new login through DeliveryLocationLoginCallback. The callback, context
 * and locations fields stay package-visible for those callback classes.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_DELIVERY_LOCATION {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Appended to by parseLocations, which returns this same list.
     */
    ArrayList<AIE_M_STORE_LOCATION> locations = new ArrayList<>();

    Context context;

    public AIE_D_GET_DELIVERY_LOCATION(Context context, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.context = context;
        requestDeliveryLocations();
    }

    void loginAndRetry(Context context) {
        AIE_U_REST_API_PROC loginProc = new AIE_U_REST_API_PROC();
        loginProc.loginUser(new DeliveryLocationLoginCallback(this, context));
    }

    /**
     * Expects the areas under a "data" array; each element is mapped by Gson, and an empty array
     * returns the list with nothing added.
     */
    public ArrayList<AIE_M_STORE_LOCATION> parseLocations(JSONObject data) {

        Gson gson = new Gson();
        try {
            JSONArray jsonArray = data.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_STORE_LOCATION location = gson.fromJson(jsonArray.get(i).toString(), AIE_M_STORE_LOCATION.class);
                locations.add(location);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onDownload(false, null);
        }

        return locations;
    }

    public void requestDeliveryLocations() {

        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getToken();
        params.put("access_token", token);

        AIE_C_URL url = new AIE_C_URL();
        // For a store id of 5 the path ends in /5/areas; the token is then added as a query
        // parameter as well as in the params map.
        String areasURL = AIE_C_URL.getBaseUrl() + url.getLocationPath()+"/"+ AIE_APP_CONSTANTS.STORE_ID +"/areas";

        // logged before the access token is appended
        System.out.println("location url"+areasURL);
        areasURL += "?access_token=" + token;

        new AIE_U_REST_API().getWithMap(areasURL, params, new DeliveryLocationRestCallback(this), com.android.volley.Request.Priority.HIGH);

    }
}
