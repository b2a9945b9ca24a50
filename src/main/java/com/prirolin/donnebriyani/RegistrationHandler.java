/*
 * Handler for the registration screen whose handleMessage only calls the base Handler's, so a
 * message sent to it triggers nothing further here.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

class RegistrationHandler extends android.os.Handler {
    private final AIE_M_REGISTRATION_T3 registration;

    RegistrationHandler(AIE_M_REGISTRATION_T3 registration) {
        this.registration = registration;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

    }
}
