/*
 * Routes the registration screen's back control to that activity's onBackPressed, so it acts like
 * the system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class RegistrationBackClickListener implements View.OnClickListener {
    final AIE_M_REGISTRATION_T3 registration;

    RegistrationBackClickListener(AIE_M_REGISTRATION_T3 registration) {
        this.registration = registration;
    }

    @Override
    public void onClick(View view) {
        registration.onBackPressed();
    }
}
