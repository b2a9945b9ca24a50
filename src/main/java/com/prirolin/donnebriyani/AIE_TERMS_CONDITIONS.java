/*
 * Shows the store's terms and conditions in a WebView, with a toolbar whose navigation icon is a
 * back arrow. onCreate sets the layout, wires views in initViews, then calls requestTerms, which
 * shows the progress bar and sends an authenticated GET whose response goes to TermsRestCallback.
 * loadTerms is a second route that first calls loginUser and hands control to TermsTokenCallback.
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

public class AIE_TERMS_CONDITIONS extends Activity {

    private Toolbar toolbar;
    private int menuIconIndex;
    MaterialMenuIconToolbar menuToolbar;

    GoogleProgressBar progressBar;
    WebView termsView;
    String termsText = "";

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other index throws
     * IllegalArgumentException.
     */
    public static MaterialMenuDrawable.IconState iconStateFor(int index) {
        switch (index) {
            case 0: return MaterialMenuDrawable.IconState.BURGER;
            case 1: return MaterialMenuDrawable.IconState.ARROW;
            case 2: return MaterialMenuDrawable.IconState.X;
            case 3: return MaterialMenuDrawable.IconState.CHECK;
        }
        throw new IllegalArgumentException("Must be a number [0,3)");
    }

    /**
     * Ignores its argument and always returns 1, so iconStateFor yields ARROW.
     */
    public static int defaultIconIndex(int index) {
        return 1;
    }

    final void requestTerms() {
        progressBar.setVisibility(View.VISIBLE);

        AIE_C_URL urls = new AIE_C_URL();

        // The path is fixed here rather than taken from AIE_C_URL, e.g. base URL plus
        // /api/v1/store/, STORE_ID and /termsandcondition.
        String url = urls.getBaseUrl()+"/api/v1/store/"+AIE_APP_CONSTANTS.STORE_ID+"/termsandcondition";

        HashMap<String, String> params = new HashMap<>();
        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token",access_token);

        // The token travels both in this query string and in params; the GET goes to requestUrl.
        String requestUrl = url+"?access_token="+access_token;

        AIE_U_REST_API apiRequest = new AIE_U_REST_API();

        apiRequest.getWithMap(requestUrl, params, new TermsRestCallback(this), Request.Priority.HIGH);
    }

    public void initViews() {
        toolbar = findViewById(R.id.app_tool_bar);
        // The drawable is set to ARROW and then animated to the same state, so it shows the arrow
        // without a visible transition.
        menuToolbar = new TermsToolbar(this, this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        menuIconIndex = defaultIconIndex(menuIconIndex);
        menuToolbar.setState(iconStateFor(menuIconIndex));
        menuToolbar.animateState(iconStateFor(menuIconIndex));

        toolbar.setNavigationOnClickListener(new TermsBackListener(this));

        // progressBar must be found before requestTerms runs, because that method makes it visible
        // straight away.
        progressBar = findViewById(R.id.google_progress);
        termsView = findViewById(R.id.term);

    }

    /**
     * Calls loginUser before anything else and passes this activity and context to
     * TermsTokenCallback, which receives the outcome of that call.
     */
    void loadTerms(Context context) {

        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();

        restApi.loginUser(new TermsTokenCallback(this, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_conditions);

        initViews();

        // Runs after initViews, because it needs progressBar.
        requestTerms();

    }

}
