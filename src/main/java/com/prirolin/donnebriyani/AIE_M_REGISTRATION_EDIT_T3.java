/*
 * Lets a registered customer edit their name, email and mobile. If no customer id is stored,
 * onCreate shows a toast, opens the registration screen with profileupdate set to false, and
 * closes itself. Otherwise it inflates the profile layout, binds the inputs, and sets the toolbar
 * to a back arrow that finishes the screen. It then loads the customer; a message on uiHandler
 * fills the fields. Submit runs validate and passes the click to RegistrationEditSaveListener only
 * when every check passes.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_REGISTRATION_EDIT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

public class AIE_M_REGISTRATION_EDIT_T3 extends AIE_M_REGISTRATION_EDIT {

    Button submitButton;
    private int menuState;
    private Toolbar toolbar;
    MaterialMenuIconToolbar menuToolbar;
    boolean valid = true;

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

    private void setupToolbar(){
        toolbar = findViewById(R.id.app_tool_bar);
        menuToolbar = new RegistrationEditToolbar(this, this, Color.WHITE,
                MaterialMenuDrawable.Stroke.THIN);
        menuState = defaultIconState(menuState);
        // The icon is set and then animated to the same state, so it simply shows the arrow.
        menuToolbar.setState(iconStateFor(menuState));
        menuToolbar.animateState(iconStateFor(menuState));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills the inputs from customer, so it has to run only after loadCustomer has set that field.
     */
    final void populateFields() {
        firstNameInput.setText(customer.getFirstname());
        emailInput.setText(customer.getEmail());
        mobileInput.setText(customer.getMobile_number());

    }

    private void setupSubmit() {
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (validate()) {
                    new RegistrationEditSaveListener(AIE_M_REGISTRATION_EDIT_T3.this).onClick(v);
                } else {
                    Toast.makeText(AIE_M_REGISTRATION_EDIT_T3.this,
                            AIE_APP_CONSTANTS.VALIDATION_ERROR,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void setContentLayout() {
        setContentView(R.layout.aie_profile_new);
    }

    /**
     * Runs every check rather than stopping at the first failure, so each invalid field shows its
     * own error at the same time.
     */
    public boolean validate() {
        valid = true;
        if (!AIE_VALIDATION.validateNotEmpty(firstNameInput)) {
            valid = false;
        }
        // The raw length is checked without trimming: "98765" (5 characters) fails, and so does a
        // 10-digit number with a trailing space.
        if (mobileInput.getText().toString().length() != 10) {
            mobileInput.setError("enter 10 digit number");
            valid = false;

        }
        if (!AIE_VALIDATION.validateEmail(emailInput, true)) {
            valid = false;
        }

        return valid;
    }

    public void findViews(){
        progressBar = findViewById(R.id.google_progress);
        firstNameInput = findViewById(R.id.user_name);
        emailInput = findViewById(R.id.email);
        mobileInput = findViewById(R.id.mobile_no);
        submitButton = findViewById(R.id.btn_submit);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored customer id of 0 means no one has registered on this device.
        if (Prefs.getInt(
                AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 0) == 0) {
            Toast.makeText(AIE_M_REGISTRATION_EDIT_T3.this, "Please Register first",
                    Toast.LENGTH_SHORT).show();
            Intent register = new Intent(AIE_M_REGISTRATION_EDIT_T3.this,
                    AIE_M_REGISTRATION_T3.class);
            new AIE_D_CART_QRY()
                    .getTotalQuantity(getApplicationContext());

            register.putExtra("profileupdate", false);
            startActivity(register);
            finish();

        } else {
            setContentLayout();
            findViews();
            setupToolbar();
            // Assigned before loadCustomer is called, so the handler that fills the fields is in
            // place when a message arrives.
            this.uiHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    populateFields();
                }

            };
            this.loadCustomer();

            setupSubmit();
        }
    }

}
