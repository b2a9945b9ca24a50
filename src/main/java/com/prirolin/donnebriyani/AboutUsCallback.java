/*
 * Turns the REST reply for the about screen into changes on the AIE_ABOUT_US activity, reaching
 * into its progressBar, aboutText and aboutWebView fields directly. Every branch hides the
 * progress bar first, so the spinner never stays visible once a reply or a failure arrives.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the about-us response. Code 0 shows the HTML text, 401 requests a new token, and a
 * failed request or any other reply closes the screen.
 */
class AboutUsCallback implements AIE_U_REST_API.OnRestCallback {
    /**
     * The screen whose views and fields this callback updates; it is set once, in the constructor.
     */
    final AIE_ABOUT_US activity;

    AboutUsCallback(AIE_ABOUT_US aboutUs) {
        this.activity = aboutUs;
    }

    @Override
    public void onResult(boolean result, JSONObject jObject) {
        if(result){
                try {
                    // A reply without a "code" key is handled the same way as an unknown code.
                    if(jObject.has("code")){
                        if(jObject.getInt("code") == 0){
                            activity.progressBar.setVisibility(View.GONE);
                            // Only the first element of "data" is read. An empty array or a
                            // missing "aboutus_txt" throws JSONException and ends in the catch,
                            // which closes the screen.
                            JSONArray data = jObject.getJSONArray("data");
                            JSONObject obj = data.getJSONObject(0);
                            activity.aboutText = obj.getString("aboutus_txt");
                            // The text is kept in aboutText as well as being rendered as HTML with
                            // UTF-8 encoding.
                            activity.aboutWebView.loadData(activity.aboutText,"text/html", "utf-8");
                        }
                        else if(jObject.getInt("code") == 401){
                            activity.progressBar.setVisibility(View.GONE);
                            // No toast and no finish here, so the screen stays open while the
                            // token is fetched.
                            activity.fetchToken(activity);
                        }
                        else{
                            activity.progressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG ).show();
                            activity.finish();
                        }
                    }
                    else{
                        activity.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG ).show();
                        activity.finish();
                    }
                } catch (JSONException e) {
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG ).show();
                    activity.finish();
                    e.printStackTrace();
                }
        }
        else{
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG ).show();
            activity.finish();
        }
    }
}
