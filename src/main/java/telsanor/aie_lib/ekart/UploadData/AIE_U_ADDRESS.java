package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;

import com.android.volley.Request;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts one address JSON for the customer id stored in Prefs. AddressRestCallback handles the
 * reply, and on a 401 it calls loginAndPost.
 */
public class AIE_U_ADDRESS {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    int customerId;
    Context context;
    String json;
    boolean registerAfter;

    /**
     * The request is sent only when bool is true. Otherwise the object is only built.
     */
    public AIE_U_ADDRESS(Context context2, String str, AIE_U_REST_API_PROC.DownloadCallback downloadCallback, Boolean bool, boolean z) {
        this.callback = downloadCallback;
        this.context = context2;
        this.json = str;
        this.registerAfter = z;
        this.customerId = Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0);
        if (bool.booleanValue()) {
            postAddress();
        }
    }

    final void postAddress() {
        AIE_C_URL url = new AIE_C_URL();
        String baseUrl = AIE_C_URL.getBaseUrl();
        String customerPath = url.getCustomerAddressPath();
        // With a stored id of 42 this is base + customer address path + "/42/address". With no
        // stored id it uses 0.
        String url2 = baseUrl + customerPath + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address";
        StringBuilder sb = new StringBuilder();
        sb.append(url2);
        sb.append("?access_token=");
        sb.append(AIE_APP_CONSTANTS.getAccessToken());
        // Only sb2 carries the access token. url2, which is printed below, has none.
        String sb2 = sb.toString();
        JSONObject jSONObject = null;
        try {
            // If json does not parse, jSONObject stays null and is still passed to postJson.
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("addrurl" + url2);
        PrintStream printStream = System.out;
        StringBuilder sb3 = new StringBuilder();
        sb3.append("addrjson");
        sb3.append(this.json);
        printStream.println(sb3.toString());
        new AIE_U_REST_API().postJson(sb2, jSONObject, new AddressRestCallback(this), Request.Priority.HIGH);
    }

    /**
     * After login, AddressLoginCallback stores the new token and calls postAddress again.
     */
    final void loginAndPost(Context context2) {
        new AIE_U_REST_API_PROC().loginUser(new AddressLoginCallback(this, context2));
    }
}
