/*
 * Handles a login reply: a token in a successful response is stored in the app constants, a
 * success toast is shown and an SMS is sent through the given sender, while every other outcome
 * shows a failure toast.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_U_SENDSMS_MSG91 smsSender;
    final Context context;
    LoginResponseCallback(AIE_U_SENDSMS_MSG91 smsSender, Context context) {
        this.smsSender = smsSender;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        // A null response is treated as failure, so the JSON lookups below never run on null.
        if (success && response != null) {
            try {
                if (response.has("token")) {
                    // The token is stored before sendSms is called, so anything that reads it from
                    // AIE_APP_CONSTANTS during that call sees the new value.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));
                    Toast.makeText(context, "Login successful!!!", Toast.LENGTH_LONG).show();
                    smsSender.sendSms(context);
                } else {
                    Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
        }
    }
}
