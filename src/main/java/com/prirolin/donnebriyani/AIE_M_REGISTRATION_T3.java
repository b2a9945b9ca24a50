/*
 * Serves both sign-up and login by mobile number on one page. The submit button checks the full
 * registration form and then passes the click to RegistrationSaveClickListener. The login button
 * checks the login number, keeps it in pendingNumber and passes the click to
 * PhoneValidationClickListener. sendLogin sends a GET to the login endpoint for a number, and
 * LoginResultCallback handles the reply. retryLogin first gets a new token through loginUser, and
 * RegistrationTokenCallback receives the mobile number to carry on with.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_REGISTRATION;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AIE_M_REGISTRATION_T3 extends AIE_M_REGISTRATION {

    Button submitButton, loginButton;
    EditText mobileLoginInput;
    private int menuState;
    private Toolbar toolbar;
    MaterialMenuIconToolbar menuToolbar;
    protected boolean isValid = true;
    boolean valid = true;
    boolean loginValid = true;
    /**
     * The trimmed login number saved just before PhoneValidationClickListener runs, so later steps
     * know which number is being verified.
     */
    String pendingNumber = "";

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
        }

    };

    /**
     * Gets a new access token first; RegistrationTokenCallback holds the mobile number and context
     * so the login can be sent again afterwards.
     */
    final void retryLogin(Context context,final String mobile) {
        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();
        restApi.loginUser(new RegistrationTokenCallback(this, mobile, context));
    }

    /**
     * Ignores its argument and always returns 1, which iconStateFor maps to ARROW.
     */
    public static int defaultIconState(int pos) {
        return 1;
    }

    /**
     * Maps 0 to 3 onto the four toolbar icon states; any other value throws.
     */
    public static MaterialMenuDrawable.IconState iconStateFor(int position) {
        switch (position) {
            case 0:
                return MaterialMenuDrawable.IconState.BURGER;
            case 1:
                return MaterialMenuDrawable.IconState.ARROW;
            case 2:
                return MaterialMenuDrawable.IconState.X;
            case 3:
                return MaterialMenuDrawable.IconState.CHECK;
        }
        throw new IllegalArgumentException("Must be a number [0,3)");
    }

    private void setListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateRegistration()) {
                    new RegistrationSaveClickListener(AIE_M_REGISTRATION_T3.this).onClick(v);
                } else {
                    Toast.makeText(AIE_M_REGISTRATION_T3.this,
                            AIE_APP_CONSTANTS.VALIDATION_ERROR,
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("click");
                // Only a number that passes the 10-digit check is saved in pendingNumber;
                // otherwise pendingNumber keeps its earlier value.
                if (validateLoginInput()) {
                    pendingNumber = mobileLoginInput.getText().toString().trim();
                    new PhoneValidationClickListener(AIE_M_REGISTRATION_T3.this).onClick(v);
                } else {
                    Toast.makeText(AIE_M_REGISTRATION_T3.this,
                            AIE_APP_CONSTANTS.VALIDATION_ERROR, Toast.LENGTH_SHORT)
                            .show();

                }

            }
        });
    }

    private void setLayout() {
        setContentView(R.layout.registration_page);
    }

    /**
     * Shows the progress bar, then sends a GET with high priority; LoginResultCallback receives
     * the reply together with the number.
     */
    public void sendLogin(final String mobileNumber) {
        progressBar.setVisibility(View.VISIBLE);

        AIE_C_URL urls = new AIE_C_URL();
        String url = "";
        String endPoint = "";

        // For mobile 9876543210 the path ends in "/9876543210", and the token is appended as the
        // access_token query parameter.
        url += AIE_C_URL.getBaseUrl() + urls.getApiPath() + AIE_APP_CONSTANTS.API_PATH
                + urls.getLoginPath() + "/" + mobileNumber;
        Map<String, String> params = new HashMap<String, String>();
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        // The token goes both into the query string and into the params map passed to the client.
        params.put("access_token", accessToken);
        endPoint = url + "?access_token=" + accessToken;

        // the access token is kept out of the log
        System.out.println("login url" + url);

        AIE_U_REST_API client = new AIE_U_REST_API();
        client.getWithMap(endPoint, params, new LoginResultCallback(this, mobileNumber), Request.Priority.HIGH);

    }

    /**
     * Trims before counting, so " 9876543210 " passes here, while the registration form's
     * untrimmed check would reject it.
     */
    public boolean validateLoginInput() {
        loginValid = true;

        if (mobileLoginInput.getText().toString().trim().length() != 10) {
            mobileLoginInput.setError("enter 10 digit number");
            loginValid = false;

        }

        return loginValid;

    }

    public boolean validateRegistration() {

        valid = true;
        if (!AIE_VALIDATION.validateNotEmpty(firstNameInput)) {
            valid = false;
        }
        if (mobileInput.getText().toString().length() != 10) {
            mobileInput.setError("enter 10 digit number");
            valid = false;

        }
        if (!AIE_VALIDATION.validateNotEmpty(addressLine1Input)) {
            valid = false;
        }
        if (!AIE_VALIDATION.validateNotEmpty(landmarkInput)) {
            valid = false;
        }
        if (!AIE_VALIDATION.validateNotEmpty(postcodeInput)) {
            valid = false;
        }
        if (!AIE_VALIDATION.validateEmail(emailInput, true)) {
            valid = false;
        }

        return valid;

    }

    public void findViews(){
        progressBar = findViewById(R.id.google_progress);
        toolbar = findViewById(R.id.app_tool_bar);
        firstNameInput = findViewById(R.id.user_name);
        emailInput = findViewById(R.id.email);
        mobileInput = findViewById(R.id.mobile_no);
        addressLine1Input = findViewById(R.id.address1);
        addressLine2Input = findViewById(R.id.address2);
        landmarkInput = findViewById(R.id.landmark);
        cityInput = findViewById(R.id.editxt_city);
        postcodeInput = findViewById(R.id.editxt_pin);
        stateSpinner = findViewById(R.id.deliveryarea);
        submitButton = findViewById(R.id.btn_submit);
        loginButton = findViewById(R.id.btn_login);
        mobileLoginInput = findViewById(R.id.mobile_no_login);

        areaInput = findViewById(R.id.area);
        // Pre-fills the area with the delivery area picked on the home screen, which is empty
        // until one is chosen.
        areaInput.setText(Prefs.getString(AIE_APP_CONSTANTS.PREF_SELECTED_LOCATION, ""));
        // The toolbar icon is set up here, so findViews must run after setLayout has inflated the
        // page.
        menuToolbar = new RegistrationToolbar(this, this, Color.WHITE,
                MaterialMenuDrawable.Stroke.THIN);
        menuState = defaultIconState(menuState);
        menuToolbar.setState(iconStateFor(menuState));
        menuToolbar.animateState(iconStateFor(menuState));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        findViews();
        this.setListeners();
    }
}
