/*
 * Downloads the address list of the customer whose id is kept in shared preferences, starting as
 * soon as an instance is constructed. requestAddresses sends the request and AddressCallback reads
 * the response code. Either parseAddresses turns the "data" array into models for the caller's
 * DownloadCallback, or, on a 401 code, loginAndRetry obtains a new token through
 * AddressLoginCallback, which calls requestAddresses again. Those package-level callback classes
 * read this object's callback and context fields directly.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_ADDRESS {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Filled by parseAddresses, which appends to it and returns this same list object.
     */
    ArrayList<AIE_M_ADDRESS> addresses = new ArrayList<>();

    Context context;

    public AIE_D_GET_ADDRESS(Context context, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.context = context;
        this.callback = callback;
        requestAddresses();
    }

    /**
     * Called by AddressCallback on a 401 code; the context is passed on only for the login
     * callback's Toast messages.
     */
    void loginAndRetry(Context context) {
        AIE_U_REST_API_PROC loginProc = new AIE_U_REST_API_PROC();
        loginProc.loginUser(new AddressLoginCallback(this, context));
    }



    /**
     * This method parses Jsonobject
     */

    public ArrayList<AIE_M_ADDRESS> parseAddresses(JSONObject data) {
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = data.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is re-serialized to text and mapped by Gson onto the model; an
                // empty array adds nothing.
                AIE_M_ADDRESS address = gson.fromJson(jsonArray.get(i).toString(), AIE_M_ADDRESS.class);
                addresses.add(address);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onDownload(false, null);
        }

        return addresses;
    }

    /**
     * This method will send request out to download the addresses of the stored customer
     */
    public void requestAddresses() {

        Map<String, String> params = new HashMap<>();
        params.put("access_token", AIE_APP_CONSTANTS.getToken());

        AIE_C_URL url = new AIE_C_URL();
        // The id falls back to 0 when none is stored; with id 42 the URL becomes the base URL, the
        // address path, then /42/address.
        String addressURL = AIE_C_URL.getBaseUrl() + url.getAddressPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address";

        // The token travels both in the params map and in the query string.
        addressURL += "?access_token=" + AIE_APP_CONSTANTS.getToken();
        new AIE_U_REST_API().getWithMap(addressURL, params, new AddressCallback(this), com.android.volley.Request.Priority.HIGH);

    }
}
