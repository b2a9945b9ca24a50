/*
 * Sits between the terms screen's request and its web view: the reply is read as JSON, the
 * progress bar is hidden on every path, and the terms HTML is taken from the reply before it is
 * loaded.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the terms response. Code 0 shows the terms HTML, 401 restarts the request through
 * loadTerms, and a failed call, unreadable JSON or any other reply closes the screen after a toast.
 */
class TermsRestCallback implements AIE_U_REST_API.OnRestCallback{

    final AIE_TERMS_CONDITIONS conditions;

    TermsRestCallback(AIE_TERMS_CONDITIONS conditions){

        this.conditions=conditions;
    }

    @Override
    public void onResult(boolean status, JSONObject result) {
        if (status) {
                try {
                    if (result.has("code")) {
                        if (result.getInt("code") == 0)//  ( statusCode == 0 )
                        {
                            conditions.progressBar.setVisibility(View.GONE);
                            // The text comes from "terms_txt" in the first element of the "data"
                            // array; a missing array, an empty array or a missing key throws
                            // JSONException and closes the screen.
                            conditions.termsText = result.getJSONArray("data").getJSONObject(0).getString("terms_txt");
                            // termsText is set on the screen before loading, so the screen keeps
                            // the terms it last showed.
                            conditions.termsView.loadData(conditions.termsText, "text/html", "utf-8");
                            // ( statusCode == invalid token... sending token to refresh token test )
                        } else if (result.getInt("code") == 401) {
                            conditions.progressBar.setVisibility(View.GONE);
                            // loadTerms is passed the screen itself; the bar is hidden first and
                            // is not shown again here.
                            conditions.loadTerms(conditions);
                        } else {
                            conditions.progressBar.setVisibility(View.GONE);
                            Toast.makeText(conditions, "Technical error, please retry", Toast.LENGTH_LONG).show();
                            conditions.finish();
                        }

                    } else {
                        conditions.progressBar.setVisibility(View.GONE);
                        Toast.makeText(conditions, "Technical error, please retry", Toast.LENGTH_LONG).show();
                        conditions.finish();
                    }
                } catch (JSONException e1) {
                    conditions.progressBar.setVisibility(View.GONE);
                    Toast.makeText(conditions, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    conditions.finish();
                    e1.printStackTrace();
                }
        } else {// ( statusCode == Network Failed )
            // A false status means the call failed; result is not read in this branch, so a null
            // result does no harm here.
            conditions.progressBar.setVisibility(View.GONE);
            Toast.makeText(conditions, "Technical error, please retry", Toast.LENGTH_LONG).show();
            conditions.finish();
        }
    }
}
