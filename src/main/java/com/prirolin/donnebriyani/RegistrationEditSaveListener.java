/*
 * Save handler for the profile edit screen that acts once validate sets valid. A changed mobile
 * number goes through OTP, and a changed first name or email is saved directly. When nothing
 * changed it only confirms and goes back.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class RegistrationEditSaveListener implements View.OnClickListener {
    private final AIE_M_REGISTRATION_EDIT_T3 registrationEdit;

    RegistrationEditSaveListener(AIE_M_REGISTRATION_EDIT_T3 registrationEdit) {
        this.registrationEdit = registrationEdit;
    }

    @Override
    public void onClick(View v) {
        registrationEdit.validate();
        if (registrationEdit.valid) {

             // Both checks run before buildCustomer and compare the trimmed inputs with the
             // customer's current values. A changed number takes this branch even if the name also
             // changed.
             if (!registrationEdit.customer.getMobile_number().equals(registrationEdit.mobileInput.getText().toString().trim())) {
                 // A changed mobile number has to be confirmed by OTP first
                 registrationEdit.buildCustomer();
                 Intent intent = new Intent(registrationEdit, AIE_OTP_T3.class);
                 intent.putExtra("customer_object", registrationEdit.customer);
                 intent.putExtra("profileedit", "profile");
                 intent.putExtra("profileupdate", true);
                 registrationEdit.startActivity(intent);
                 registrationEdit.finish();

             } else if (!(registrationEdit.customer.getFirstname().equals(registrationEdit.firstNameInput.getText().toString().trim())
                     && registrationEdit.customer.getEmail().equals(registrationEdit.emailInput.getText().toString().trim()))) {
                 registrationEdit.buildCustomer();
                 registrationEdit.saveCustomer();



            } else {
                Toast.makeText(registrationEdit, "updated successfully", Toast.LENGTH_SHORT).show();
                registrationEdit.onBackPressed();
            }
        }
    }
}
