/*
 * Drives the OTP screen's single button, whose label sets its mode. A Resend label means the
 * previous countdown has finished, so a click sends a new code and starts a fresh countdown. Any
 * other label means verify. A verified code disables the button, then saves or updates the
 * customer, and intent extras choose which to do and where to go next.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

class OtpVerifyClickListener implements View.OnClickListener {
    final AIE_OTP_T3 otp;

    OtpVerifyClickListener(AIE_OTP_T3 otp) {
        this.otp = otp;
    }

    @Override
    public void onClick(View view) {
        if (otp.verifyButton.getText().equals("Resend")) {
            AIE_OTP_T3.retryCount = 0;
            otp.sendOtp(otp.customer.getMobile_number());
            // 120000 ms with 1000 ms ticks makes a two-minute countdown, so the label starts near
            // 120 seconds.
            OtpResendCountdown resendCountdown = new OtpResendCountdown(this, 120000, 1000);
            resendCountdown.start();
        } else {
            // validate sets otpEntered. When the input is invalid, this listener shows
            // nothing itself.
            otp.validate();
            if (otp.otpEntered) {
                if (otp.verifyOtp(AIE_OTP_T3.otpInput.getText().toString())) {
                    Toast.makeText(otp.getApplicationContext(), "Verified", Toast.LENGTH_SHORT).show();
                    otp.verifyButton.setEnabled(false);
                    // In the checkout flow, the checkout extra picks the destination. getBoolean
                    // gives false when the extra is absent, which leads to the main screen.
                    if (otp.getIntent().getStringExtra("profileedit").equals("checkout")) {
                        if (!otp.getIntent().getExtras().getBoolean("checkout")) {
                            otp.saveCustomer(AIE_M_MAIN_T3.class);
                        } else if (otp.getIntent().getExtras().getBoolean("checkout")) {
                            otp.saveCustomer(AIE_M_PRIROLIN_CHECKOUT.class);
                        }
                    } else if (otp.getIntent().getExtras().getBoolean("profileupdate")) {
                        otp.updateCustomer(AIE_M_REGISTRATION_EDIT_T3.class);
                    } else if (!otp.getIntent().getExtras().getBoolean("profileupdate")) {
                        otp.saveCustomer(AIE_M_MAIN_T3.class);
                    } else {
                        otp.saveCustomer(AIE_M_PRIROLIN_CHECKOUT.class);
                    }
                } else {
                    Toast.makeText(otp.getApplicationContext(), "Invalid, Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
