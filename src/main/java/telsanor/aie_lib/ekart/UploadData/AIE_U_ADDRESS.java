/*
 * Sends a new address for the stored customer as a JSON post and reports the result through a
 * DownloadCallback. The constructor reads the customer id from Prefs and, when send is true, posts
 * at once. AddressRestCallback reads the reply. On a 401 it calls loginAndPost, whose
 * AddressLoginCallback stores the new token and calls postAddress again. customerId, context and
 * callback are package fields that those callbacks read.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;

import com.android.volley.Request;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_U_ADDRESS {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    int customerId;
    Context context;
    String json;
    boolean registerAfter;

    /**
     * The request is sent only when send is true. Otherwise the object is only built.
     */
    public AIE_U_ADDRESS(Context context, String json, AIE_U_REST_API_PROC.DownloadCallback downloadCallback, Boolean send, boolean registerAfter) {
        this.callback = downloadCallback;
        this.context = context;
        this.json = json;
        this.registerAfter = registerAfter;
        // customerId keeps the id as it was at construction, and AddressRestCallback writes this
        // value back to Prefs on failed replies.
        this.customerId = Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0);
        if (send) {
            postAddress();
        }
    }

    final void postAddress() {
        AIE_C_URL url = new AIE_C_URL();
        String baseUrl = AIE_C_URL.getBaseUrl();
        String customerPath = url.getCustomerAddressPath();
        // The id is read from Prefs again here, not from customerId, so customer 42 gives
        // ".../42/address", and a missing key gives 0.
        String addressUrl = baseUrl + customerPath + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address";
        // Only requestUrl carries the access token. addressUrl, which is printed below, has none.
        String requestUrl = addressUrl + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        JSONObject jSONObject = null;
        try {
            // Text that is not valid JSON is only printed, and the post still goes out with a null
            // body.
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("addrurl" + addressUrl);
        System.out.println("addrjson" + this.json);
        new AIE_U_REST_API().postJson(requestUrl, jSONObject, new AddressRestCallback(this), Request.Priority.HIGH);
    }

    final void loginAndPost(Context context) {
        new AIE_U_REST_API_PROC().loginUser(new AddressLoginCallback(this, context));
    }
}
