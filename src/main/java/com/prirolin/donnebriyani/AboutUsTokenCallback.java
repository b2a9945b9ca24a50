/*
 * Handles the reply to a token request made for the about-us screen. When the call succeeds and
 * the reply has a "token" field, the token is stored in the app constants and requestAboutUs is
 * called; a missing token, a JSON error, a failed call or a null reply shows a retry toast and
 * closes the screen.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class AboutUsTokenCallback implements AIE_U_REST_API_PROC.Callback{

    final AIE_ABOUT_US screen;
    final Context context;

    AboutUsTokenCallback(AIE_ABOUT_US screen,Context context){

        this.screen=screen;
        this.context=context;
    }

    @Override
    public void onResult(Boolean success, JSONObject jsonObject) {

        // success is a boxed Boolean, so a null success throws when unboxed here.
        if(success && jsonObject!=null) {
            try {
                if (jsonObject.has("token")) {

                    // The token is stored before requestAboutUs is called, so it is already in
                    // place when that request starts.
                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));

                    screen.requestAboutUs();


                } else {
                    // A reply with no "token" key ends the same way as a failed call.
                    Toast.makeText(context, "Technical error, please retry",
                            Toast.LENGTH_LONG).show();
                    screen.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry",
                        Toast.LENGTH_LONG).show();
                screen.finish();
                e.printStackTrace();
            }
        }else{
            Toast.makeText(context, "Technical error, please retry",
                    Toast.LENGTH_LONG).show();
            screen.finish();
        }
    }
}
