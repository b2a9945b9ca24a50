/*
 * On create it binds the toolbar, progress bar and WebView, then sends a high-priority GET to the
 * store's about-us endpoint. The reply goes to AboutUsCallback, which holds this activity.
 * fetchToken starts a fresh login whose result goes to AboutUsTokenCallback, along with this
 * activity and the given context. initViews must run before requestAboutUs, because the request
 * uses progressBar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.HashMap;

/**
 * Shows the store's about-us text, fetched from the store API into a WebView.
 */
public class AIE_ABOUT_US extends Activity {

    private Toolbar toolbar;
    MaterialMenuIconToolbar menuToolbar;

    GoogleProgressBar progressBar;
    WebView aboutWebView;
    String aboutText = "";

    final void requestAboutUs() {
        progressBar.setVisibility(View.VISIBLE);

        // The store id fills the path. For store 7 the URL is the base URL followed by
        // /api/v1/store/7/aboutus.
        String url = AIE_C_URL.getBaseUrl()+"/api/v1/store/"+AIE_APP_CONSTANTS.STORE_ID+"/aboutus";

        HashMap<String, String> params = new HashMap<>();
        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token",access_token);

        // The token is sent twice: once in the parameter map and once in the URL's query string.
        String requestUrl = url+"?access_token="+access_token;

        AIE_U_REST_API apiRequest = new AIE_U_REST_API();

        apiRequest.getWithMap(requestUrl, params, new AboutUsCallback(this), Request.Priority.HIGH);
    }

    public void initViews() {
        toolbar = findViewById(R.id.app_tool_bar);
        // The menu icon is drawn in white with thin strokes and animated to the back-arrow state.
        // Navigation clicks go to AboutUsBackClickListener.
        menuToolbar = new AboutUsMenuToolbar(this, this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        menuToolbar.animateState(MaterialMenuDrawable.IconState.ARROW);

        toolbar.setNavigationOnClickListener(new AboutUsBackClickListener(this));

        progressBar = findViewById(R.id.google_progress);
        aboutWebView = findViewById(R.id.about_store);

    }

    void fetchToken(Context context) {

        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();

        restApi.loginUser(new AboutUsTokenCallback(this, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_about_us);

        // Views are bound first because requestAboutUs makes progressBar visible at once.
        initViews();

        requestAboutUs();

    }

}
