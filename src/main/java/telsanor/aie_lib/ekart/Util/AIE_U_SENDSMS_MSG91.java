/*
 * Sends SMS text in two ways. The inner SendSMS task builds a GET URL for an SMS gateway from the
 * auth key, the number, the URL-encoded message, the route and the sender, opens it and reads the
 * response. sendSms instead posts the number and an AES-encrypted, Base64-encoded message to the
 * store backend, and UnauthorizedRetryCallback receives the reply; loginAndSendSms logs in first.
 * setMobileNumber and setMessage must be called before either send, since both paths read those
 * shared instance fields.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.android.volley.Request;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class AIE_U_SENDSMS_MSG91{
    /**
     * Sent as the authkey parameter in the SendSMS URL; no setter changes it.
     */
    String authKey = "";
    String mobileNumber;
    String sender = "Storex";
    String message = "";
    /**
     * Exposed through getVerificationMessage; this class never adds it to message.
     */
    String verificationMessage = "Verification code received from storex  : ";
    String route = "4";
    String apiUrl = "https://control.msg91.com/sendhttp.php?";
    URLConnection connection = null;
    URL url = null;
    BufferedReader reader = null;
    /**
     * Its UTF-8 bytes are hashed in sendSms to derive the cipher key.
     */
    private String encryptionKey = "YOUR_SMS_KEY";
    String encodedMessage;
    /**
     * The context is handed to LoginResponseCallback, which receives the login reply.
     */
    final void loginAndSendSms(Context context) {
        AIE_U_REST_API_PROC restProc = new AIE_U_REST_API_PROC();
        restProc.loginUser(new LoginResponseCallback(AIE_U_SENDSMS_MSG91.this, context));
    }

    public String getVerificationMessage() {
        return this.verificationMessage;
    }

    public class SendSMS extends AsyncTask<Void, Void, Void> {
        String requestUrl;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the message is encoded, so for example "code 1234" becomes "code+1234". The
            // other values are appended as they are and must already be URL-safe.
            encodedMessage = URLEncoder.encode(message);

            //Building Parameters
            StringBuilder buffer = new StringBuilder(apiUrl)
                    .append("authkey=" + authKey)
                    .append("&mobiles=" + mobileNumber)
                    .append("&message=" + encodedMessage)
                    .append("&route=" + route)
                    .append("&sender=" + sender);
            // Built on the UI thread in onPreExecute, before doInBackground reads it.
            requestUrl = buffer.toString();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                //Set the Url and Parameters

                url = new URL(requestUrl);

                //Create Connection
                connection = url.openConnection();
                // getInputStream makes the request go out; the response content is read but not
                // kept.
                connection.connect();

                //To get response message
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while (reader.readLine() != null) {
                    reader.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // No result is returned, and onPostExecute adds nothing beyond super, so callers get
            // no delivery status.
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    public void sendSms(Context context) {
        AIE_U_REST_API smsRestApi = new AIE_U_REST_API();
        // The store id and the access token are both placed in the URL, while the body carries
        // only the number and the message.
        String postUrl = AIE_C_URL.getBaseUrl() + "/api/v1/store/" + AIE_APP_CONSTANTS.STORE_ID + "/sendsms?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        JSONObject smsObj = new JSONObject();
        try {
            smsObj.put("mobile_number", mobileNumber);
            byte[] data = message.toString().getBytes("utf-8");
            // The MD5 digest is always 16 bytes, so the cipher runs AES with a 128-bit key derived
            // from the key string.
            byte[] hash = MessageDigest.getInstance("MD5").digest(encryptionKey.getBytes("UTF-8"));
            SecretKeySpec secretKey = new SecretKeySpec(hash, "AES/ECB/PKCS5Padding");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // With PKCS5 padding the output rounds up to the next 16-byte block: a 20-byte message
            // gives 32 bytes, and a 16-byte message also gives 32, because a full padding block is
            // added.
            byte[] results = new byte[cipher.getOutputSize(data.length)];
            int ctLength = cipher.update(data, 0, data.length, results, 0);
            ctLength += cipher.doFinal(results, ctLength);
            // Base64.DEFAULT wraps long output and ends with a newline; for example, 32 cipher
            // bytes become 44 characters plus that newline.
            smsObj.put("message", Base64.encodeToString(results, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        smsRestApi.postJson(postUrl, smsObj, new UnauthorizedRetryCallback(AIE_U_SENDSMS_MSG91.this, context), Request.Priority.HIGH);

    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
