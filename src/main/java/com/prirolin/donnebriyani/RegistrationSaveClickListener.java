/*
 * Registration save handler that acts once validateRegistration sets valid. It builds the customer
 * and saves the trimmed first name, email and mobile number to preferences. It then opens
 * AIE_OTP_T3 with that customer and finishes the screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class RegistrationSaveClickListener implements View.OnClickListener {
    private final AIE_M_REGISTRATION_T3 registration;

    RegistrationSaveClickListener(AIE_M_REGISTRATION_T3 registration) {
        this.registration = registration;
    }

    @Override
    public void onClick(View v) {

        registration.validateRegistration();
        if (registration.valid) {
            registration.buildCustomer();
            Prefs.putString(AIE_APP_CONSTANTS.PREF_FIRST_NAME, registration.firstNameInput.getText().toString().trim());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_EMAIL, registration.emailInput.getText().toString().trim());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_MOBILE_NUMBER, registration.mobileInput.getText().toString().trim());

            Intent intent = new Intent(registration, AIE_OTP_T3.class);
            intent.putExtra("customer_object", registration.customer);
            AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
            int totalItems = cartQry.getTotalQuantity(registration.getApplicationContext());
            // A non-empty cart sends "checkout" true with "profileedit" "checkout", and an empty
            // cart sends false with "profile"; LoginResultCallback applies the same rule.
            if (totalItems != 0) {
                intent.putExtra("checkout", true);
                intent.putExtra("profileedit", "checkout");
            } else {
                intent.putExtra("checkout", false);
                intent.putExtra("profileedit", "profile");
            }
            registration.startActivity(intent);
            // Finishing removes registration from the back stack, so back from OTP doesn't return
            // to it.
            registration.finish();
        }
    }
}
