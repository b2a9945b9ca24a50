/*
 * Handler that calls populateFields on the profile edit screen for any message, running it on the
 * handler's looper thread.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

class RegistrationEditHandler extends Handler {
    private final AIE_M_REGISTRATION_EDIT_T3 registrationEdit;

    RegistrationEditHandler(AIE_M_REGISTRATION_EDIT_T3 registrationEdit) {
        this.registrationEdit = registrationEdit;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        registrationEdit.populateFields();
    }
}
