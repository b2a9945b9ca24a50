/*
 * Creates or updates a customer on the server and chains the follow-up calls through callbacks
 * that read this object's package fields. A new customer is posted. CustomerRegisterCallback then
 * stores the returned id and calls registerDevice when registerAfterSave is set. An update is sent
 * as a put, after which CustomerUpdateCallback calls putAddress, which is handled by
 * CustomerAddressCallback. Each URL is built when its call runs, so it uses the current token and
 * the customer id held in Prefs.
 */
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

public class AIE_U_CUSTOMER {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    int customerId;
    Context context;
    String json;
    boolean registerAfterSave;

    /**
     * True posts a new customer, and false puts an update for the stored id.
     * CustomerRegisterCallback reads registerAfterSave to decide on device
     * registration.
     */
    public AIE_U_CUSTOMER(Context context, String json, AIE_U_REST_API_PROC.DownloadCallback downloadCallback, Boolean isNew, boolean registerAfterSave) {
        this.callback = downloadCallback;
        this.context = context;
        this.json = json;
        this.registerAfterSave = registerAfterSave;
        // This is the id as it was at construction. The callbacks write it back into Prefs when a
        // reply fails.
        this.customerId = Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0);
        if (isNew) {
            postCustomer();
        } else {
            putCustomer();
        }
    }

    final void postCustomer() {
        AIE_C_URL url = new AIE_C_URL();
        // A new customer is posted to the collection path with no id, because the server returns
        // the id in its reply.
        String customerUrl = AIE_C_URL.getBaseUrl() + url.getCustomerPath();
        String requestUrl = customerUrl + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AIE_U_REST_API().postJson(requestUrl, jSONObject, new CustomerRegisterCallback(this), Request.Priority.HIGH);
    }

    final void registerDevice(Context context) {
        // The registration id goes both into the URL path and into the body, next to the customer
        // id, which is sent as a string ("42", not 42).
        String registrationId = AIE_U_Pushnotification_Register.getRegistrationId(context);
        HashMap hashMap = new HashMap();
        hashMap.put("customer_id", String.valueOf(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0)));
        hashMap.put("regid", registrationId);
        String body = new Gson().toJson(hashMap);
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(body);
        } catch (JSONException e) {
            // Failure is reported here, and the put below is still sent.
            this.callback.onDownload(false, null);
            e.printStackTrace();
        }
        AIE_C_URL url = new AIE_C_URL();
        String deviceUrl = AIE_C_URL.getBaseUrl() + url.getDeviceRegistrationPath() + "/" + registrationId;
        String requestUrl = deviceUrl + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().putJson(requestUrl, jSONObject, new DeviceRegistrationCallback(this, context), Request.Priority.HIGH);
    }

    final void putCustomer() {
        AIE_C_URL url = new AIE_C_URL();
        String customersUrl = AIE_C_URL.getBaseUrl() + url.getCustomerPath();
        // An update targets the stored id, so the customers path plus "/42" for customer 42.
        String customerUrl = customersUrl + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0);
        String requestUrl = customerUrl + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AIE_U_REST_API().putJson(requestUrl, jSONObject, new CustomerUpdateCallback(this), Request.Priority.HIGH);
    }

    /**
     * CustomerLoginCallback follows login with retry, the request that got the 401.
     */
    final void loginAndRegister(Context context, Runnable retry) {
        new AIE_U_REST_API_PROC().loginUser(new CustomerLoginCallback(this, context, retry));
    }

    final void putAddress() {
        String addressUrl = null;
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(this.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIE_C_URL url = new AIE_C_URL();
        try {
            // The address id is taken from the same JSON that holds the customer, so
            // {"address_id": 7} gives ".../42/address/7". If it is missing or not an integer,
            // getInt throws, a toast is shown, failure is reported and no request is sent.
            addressUrl = AIE_C_URL.getBaseUrl() + url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address/" + jSONObject.getInt("address_id");
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
            this.callback.onDownload(false, null);
            return;
        }
        String requestUrl = addressUrl + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        // The whole customer JSON is sent as the address body.
        new AIE_U_REST_API().putJson(requestUrl, jSONObject, new CustomerAddressCallback(this), Request.Priority.HIGH);
    }
}
