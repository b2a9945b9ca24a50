/*
 * Handles the server reply to a feedback submission. A successful call hides the progress bar and
 * branches on the reply's "code": 0 shows a success toast and closes the feedback screen, 100
 * shows an error and keeps the screen open, and 401 submits the same feedback again through
 * submitFeedbackAsync. A failed call hides the bar and asks the user to retry.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Model.AIE_M_FEEDBACK;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackRestCallback implements AIE_U_REST_API.OnRestCallback{

    final Feedback screen;
    final AIE_M_FEEDBACK feedback;

    FeedbackRestCallback(Feedback screen,AIE_M_FEEDBACK feedback){

        this.screen=screen;
        this.feedback=feedback;
    }

    @Override
    public void onResult(boolean status, JSONObject result) {
        if (status) {
            screen.progressBar.setVisibility(View.GONE);
            // A reply with no "code", or with a code other than 0, 100 or 401, leaves the screen
            // as it is and shows no message.
            if (result.has("code")) {

                try {
                    if (result.has("code")) {
                        if (result.getInt("code") == 0)
                            //( statusCode == 0 )
                        {
                            Toast.makeText(screen.getApplicationContext(), "Feedback added successfully", Toast.LENGTH_LONG).show();
                            screen.finish();
                        } else if (result.getInt("code") == 100)
                            //( statusCode == invalid )
                        {
                            Toast.makeText(screen.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();

                        } else if (result.getInt("code") == 401)
                            //( statusCode == invalid token... sending token to refresh token test )
                        {
                            // The retry reuses the feedback object held since construction, so the
                            // user's input is sent again unchanged.
                            screen.submitFeedbackAsync(screen.getApplicationContext(), feedback);

                        }
                    }
                } catch (JSONException e) {

                    // A JSON error is only logged; the bar is already hidden and the screen stays
                    // open.
                    e.printStackTrace();
                }

            }
        } else {//( statusCode == Network Failed )

            screen.progressBar.setVisibility(View.GONE);
            Toast.makeText(screen.getApplicationContext(), "Something went wrong, please retry", Toast.LENGTH_LONG).show();
        }

    }

}
