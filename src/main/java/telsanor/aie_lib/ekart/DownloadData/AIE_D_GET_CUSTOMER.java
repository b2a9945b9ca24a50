/*
 * Looks up customer records by id, email or mobile number, choosing one lookup in the constructor
 * and sending it at once. Each lookup builds a URL with the current token and hands the response
 * to its own callback class. On success that class passes the result of parseCustomers to the
 * caller's DownloadCallback; on a 401 code it calls loginAndRetry, which starts a login through
 * CustomerLoginCallback. The callback, context and lookup fields are shared with those
 * package-level callbacks.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_CUSTOMER {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Filled by parseCustomers, which appends to it and returns this same list.
     */
    ArrayList<AIE_M_CUSTOMER> customers = new ArrayList<>();
    int customerId = 0;
    String email = "";
    String mobile = "";
    Context context;

    /**
     * Choice order: a non-zero customerId wins, then a non-empty email, otherwise mobile. For
     * example, id 0, email "" and a mobile number sends the mobile lookup. With id 0 the email
     * must not be null, since equals is called on it.
     */
    public AIE_D_GET_CUSTOMER(Context context, int customerId, String email, String mobile, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.customerId = customerId;
        this.email = email;
        this.mobile = mobile;
        this.callback = callback;
        this.context = context;
        if (customerId != 0) {
            requestCustomerById();
        } else if (!email.equals("")) {
            requestCustomerByEmail();
        } else {
            requestCustomerByMobile();
        }
    }

    void loginAndRetry(Context context) {
        AIE_U_REST_API_PROC loginProc = new AIE_U_REST_API_PROC();
        loginProc.loginUser(new CustomerLoginCallback(this, context));
    }


    /**
     * This method parses Jsonobject
     */

    public ArrayList<AIE_M_CUSTOMER> parseCustomers(JSONObject data) {


        Gson gson = new Gson();
        try {
            JSONArray jsonArray = data.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_CUSTOMER customer = gson.fromJson(jsonArray.get(i).toString(), AIE_M_CUSTOMER.class);
                customers.add(customer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onDownload(false, null);
        }

        return customers;
    }

    /**
     * This method will send request out to download the customer by its id
     */
    public void requestCustomerById() {

        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getToken();
        params.put("access_token", token);

        AIE_C_URL url = new AIE_C_URL();
        // With customer id 17 the URL ends in the customer path followed by /17, then the token
        // query.
        String customerURL = AIE_C_URL.getBaseUrl() + url.getCustomerPath()+"/"+customerId;

        customerURL += "?access_token=" + token;

        new AIE_U_REST_API().getWithMap(customerURL, params, new CustomerByIdCallback(this), com.android.volley.Request.Priority.HIGH);

    }

    /**
     * Used when customerId is 0 and email is empty; its response goes to CustomerByMobileCallback.
     */
    public void requestCustomerByMobile() {

        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getToken();
        params.put("access_token", token);

        AIE_C_URL url = new AIE_C_URL();
        String customerURL = AIE_C_URL.getBaseUrl() + url.getCustomerLookupPath()+"/"+ AIE_APP_CONSTANTS.STORE_ID +"/customer/mobile/"+mobile;

        customerURL += "?access_token=" + token;

        new AIE_U_REST_API().getWithMap(customerURL, params, new CustomerByMobileCallback(this), com.android.volley.Request.Priority.HIGH);

    }

    /**
     * Used when customerId is 0 and a non-empty email was given.
     */
    public void requestCustomerByEmail() {

        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getToken();
        params.put("access_token", token);

        AIE_C_URL url = new AIE_C_URL();
        String customerURL = AIE_C_URL.getBaseUrl() + url.getCustomerLookupPath()+"/"+ AIE_APP_CONSTANTS.STORE_ID+"/customer/email/"+email;

        customerURL += "?access_token=" + token;

        // Email lookups are answered by CustomerByEmailCallback, and mobile lookups by
        // CustomerByMobileCallback.
        new AIE_U_REST_API().getWithMap(customerURL, params, new CustomerByEmailCallback(this), com.android.volley.Request.Priority.HIGH);

    }

}
