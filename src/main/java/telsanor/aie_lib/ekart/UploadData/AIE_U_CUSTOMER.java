package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_Pushnotification_Register;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates or updates a customer. The callback classes then chain the address and
 * device-registration requests.
 */
public class AIE_U_CUSTOMER {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    int customerId;
    Context context;
    String json;
    boolean registerAfterUpdate;

    /**
     * True posts a new customer, and false puts an update for the stored id.
     * CustomerRegisterCallback reads z, kept as registerAfterUpdate, to decide on device
     * registration.
     */
    public AIE_U_CUSTOMER(Context context2, String str, AIE_U_REST_API_PROC.DownloadCallback downloadCallback, Boolean bool, boolean z) {
        this.callback = downloadCallback;
        this.context = context2;
        this.json = str;
        this.registerAfterUpdate = z;
        this.customerId = Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0);
        if (bool.booleanValue()) {
            postCustomer();
        } else {
            putCustomer();
        }
    }

    /**
     * This has no id in the path. CustomerRegisterCallback stores the customer_id the server
     * returns.
     */
    final void postCustomer() {
        AIE_C_URL url = new AIE_C_URL();
        String str = AIE_C_URL.getBaseUrl() + url.getCustomerPath();
        String str2 = str + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AIE_U_REST_API().postJson(str2, jSONObject, new CustomerRegisterCallback(this), Request.Priority.HIGH);
    }

    /**
     * Links the push registration id to the stored customer id. The body is
     * {"customer_id":"42","regid":...}, with the id sent as a string.
     */
    final void registerDevice(Context context2) {
        String registrationId = AIE_U_Pushnotification_Register.getRegistrationId(context2);
        HashMap hashMap = new HashMap();
        hashMap.put("customer_id", String.valueOf(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0)));
        hashMap.put("regid", registrationId);
        String json2 = new Gson().toJson(hashMap);
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(json2);
        } catch (JSONException e) {
            // The caller is told false here, yet the put below still runs with a null body.
            this.callback.onDownload(false, null);
            e.printStackTrace();
        }
        AIE_C_URL url = new AIE_C_URL();
        // The registration id is both in the body and the last path segment.
        String str = AIE_C_URL.getBaseUrl() + url.getDeviceRegistrationPath() + "/" + registrationId;
        String str2 = str + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().putJson(str2, jSONObject, new CustomerIdCallback(this, context2), Request.Priority.HIGH);
    }

    final void putCustomer() {
        AIE_C_URL url = new AIE_C_URL();
        String str = AIE_C_URL.getBaseUrl() + url.getCustomerPath();
        // Uses the id stored in Prefs, or 0 when none is stored.
        String str2 = str + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0);
        String str3 = str2 + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AIE_U_REST_API().putJson(str3, jSONObject, new CustomerUpdateCallback(this), Request.Priority.HIGH);
    }

    /**
     * CustomerLoginCallback follows login with retry, the request that got the 401.
     */
    final void loginAndRegister(Context context2, Runnable retry) {
        new AIE_U_REST_API_PROC().loginUser(new CustomerLoginCallback(this, context2, retry));
    }

    /**
     * Puts the address held in the same json to .../{customerId}/address/{address_id}.
     */
    final void putAddress() {
        String str2 = null;
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIE_C_URL url = new AIE_C_URL();
        try {
            // If json has no integer address_id, this fails with a toast and a false result, and
            // no request is sent.
            str2 = AIE_C_URL.getBaseUrl() + url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address/" + jSONObject.getInt("address_id");
        } catch (JSONException e2) {
            e2.printStackTrace();
            Context context2 = this.context;
            Toast.makeText(context2, "Somethings wrong, please retry", 1).show();
            this.callback.onDownload(false, null);
            return;
        }
        String str3 = str2 + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().putJson(str3, jSONObject, new CustomerSaveCallback(this), Request.Priority.HIGH);
    }
}
