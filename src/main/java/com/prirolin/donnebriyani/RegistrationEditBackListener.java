/*
 * Back button handler for the profile edit screen that runs that screen's own onBackPressed, as
 * the system back key would.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class RegistrationEditBackListener implements View.OnClickListener {
    private final AIE_M_REGISTRATION_EDIT_T3 registrationEdit;

    RegistrationEditBackListener(AIE_M_REGISTRATION_EDIT_T3 registrationEdit) {
        this.registrationEdit = registrationEdit;
    }

    @Override
    public void onClick(View v) {
        registrationEdit.onBackPressed();
    }
}
