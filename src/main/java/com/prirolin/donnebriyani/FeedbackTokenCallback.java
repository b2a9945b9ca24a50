/*
 * Handles the token refresh made for a feedback submission. A successful reply with a "token"
 * field stores the token in the app constants and posts the feedback held since construction
 * through postFeedback. A missing token, a JSON error, a failed call or a null reply each show a
 * retry toast and close the feedback screen.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_FEEDBACK;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackTokenCallback implements AIE_U_REST_API_PROC.Callback{

    final Feedback screen;
    /**
     * The pending feedback is kept here so that it can be posted once a token arrives, without the
     * user entering it again.
     */
    final AIE_M_FEEDBACK feedback;
    final Context context;



    FeedbackTokenCallback(Feedback screen,AIE_M_FEEDBACK feedback,Context context){

        this.screen=screen;
        this.feedback=feedback;
        this.context=context;
    }

    @Override
    public void onResult(Boolean success, JSONObject jsonObject) {

        // success is a boxed Boolean, so a null success throws when unboxed here.
        if(success && jsonObject!=null) {
            try {
                if (jsonObject.has("token")) {

                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                    screen.postFeedback(feedback);


                } else {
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
