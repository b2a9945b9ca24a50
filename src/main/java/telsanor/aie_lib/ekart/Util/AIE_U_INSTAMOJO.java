/*
 * Runs a payment screen: onCreate loads the payment layout, enables JavaScript in its WebView and
 * at once posts a payment request built from the cart amount in the launching intent and the buyer
 * details saved in preferences. The server reply goes to InstamojoResultCallback. login asks
 * AIE_U_REST_API_PROC for a fresh login and hands the result to InstamojoTokenCallback. A back
 * press asks for confirmation instead of leaving.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.volley.Request;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for Instamojo Pay Now option
 * Creates the payment request and holds a WebView for the payment
 */

public class AIE_U_INSTAMOJO extends Activity {

    WebView webView;
    /**
     * Built once per instance from the base URL; the access token is added per request in
     * createPaymentRequest.
     */
    String paymentUrl = AIE_C_URL.getBaseUrl() + "/api/v1/paymentrequest/instamojo/marketplace";
    String message = "";

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, You want to cancel the order");
        // super.onBackPressed is not called, so the screen stays open unless the Yes listener
        // closes it.
        builder.setPositiveButton("Yes", new CancelClickListener(this));
        builder.setNegativeButton("No", new NoOpClickListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_payment_webview);
        webView = findViewById(R.id.pay_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        createPaymentRequest();
    }
    final void createPaymentRequest()
    {
        JSONObject paymentParams = new JSONObject();
        try {
            paymentParams.put("store_id", AIE_APP_CONSTANTS.STORE_ID);
            paymentParams.put("purpose","onlineordering");
            // The launching intent must carry extras; if the cart_amount key is absent, getDouble
            // yields 0.0.
            paymentParams.put("amount", AIE_U_INSTAMOJO.this.getIntent().getExtras().getDouble("cart_amount"));
            paymentParams.put("phone", Prefs.getString(AIE_APP_CONSTANTS.PREF_PHONE, ""));
            paymentParams.put("buyer_name", Prefs.getString(AIE_APP_CONSTANTS.PREF_USER, ""));
            paymentParams.put("email",Prefs.getString(AIE_APP_CONSTANTS.PREF_USER, ""));
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        String token = AIE_APP_CONSTANTS.getAccessToken();
        // The token travels as a query parameter, not in the JSON body.
        String requestUrl = paymentUrl + "?access_token="+token;
        AIE_U_REST_API pymntRequest = new AIE_U_REST_API();
        pymntRequest.postJson(requestUrl, paymentParams, new InstamojoResultCallback(AIE_U_INSTAMOJO.this), Request.Priority.HIGH);
    }
    final void login(Context context)
    {
        AIE_U_REST_API_PROC loginProcessor = new AIE_U_REST_API_PROC();
        loginProcessor.loginUser(new InstamojoTokenCallback(AIE_U_INSTAMOJO.this));
    }
}
