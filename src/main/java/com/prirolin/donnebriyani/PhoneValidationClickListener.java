/*
 * Login button handler that runs the registration screen's login validation and saves the trimmed
 * mobile number. It sends the login only when that number is exactly 10 characters long.
 */
package com.prirolin.donnebriyani;

import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class PhoneValidationClickListener implements View.OnClickListener {
    private final AIE_M_REGISTRATION_T3 registration;

    PhoneValidationClickListener(AIE_M_REGISTRATION_T3 registration) {
        this.registration = registration;
    }

    @Override
    public void onClick(View v) {

        registration.validateLoginInput();
        if (registration.loginValid) {

            String phone = registration.mobileLoginInput.getText().toString().trim();
            // The number is saved before the length check, so a rejected entry still replaces the
            // stored one.
            Prefs.putString(AIE_APP_CONSTANTS.PREF_MOBILE_NUMBER, registration.mobileLoginInput.getText().toString().trim());
            // The length is checked on the trimmed phone that is sent.
            if (phone.length() != 10) {
                registration.mobileLoginInput.setError("enter 10 digit number");
            } else {
                registration.sendLogin(phone);
            }
        }
    }
}
