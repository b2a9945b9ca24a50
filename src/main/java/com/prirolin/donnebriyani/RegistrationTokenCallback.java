/*
 * Completes the token request made before logging in from the registration screen. If the reply is
 * present and has token, the token is stored through AIE_APP_CONSTANTS.setToken, and sendLogin is
 * then called with the mobile number captured at construction. Otherwise, including when the token
 * is unreadable, the error toast is shown and the registration screen closes.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class RegistrationTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_REGISTRATION_T3 registration;
    /**
     * Held so the login can resume with the same number once the token arrives.
     */
    final String mobileNumber;
    final Context context;

    RegistrationTokenCallback(AIE_M_REGISTRATION_T3 registration, String mobileNumber, Context context) {
        this.registration = registration;
        this.mobileNumber = mobileNumber;
        this.context = context;
    }

    @Override
    public void onResult(Boolean status, JSONObject obj) {
        if (!status || obj == null) {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            registration.finish();
            return;
        }
        try {
            if (obj.has("token")) {
                AIE_APP_CONSTANTS.setToken(obj.getString("token"));
                registration.sendLogin(mobileNumber);
            } else {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                registration.finish();
            }
        } catch (JSONException e) {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            registration.finish();
            e.printStackTrace();
        }
    }
}
