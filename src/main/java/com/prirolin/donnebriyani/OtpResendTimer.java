/*
 * Works like OtpResendCountdown but is bound directly to the OTP activity. Ticks write the
 * remaining whole seconds to verifyButton, so 45300 ms shows 45, and the finish writes Resend.
 */
package com.prirolin.donnebriyani;

import android.os.CountDownTimer;

class OtpResendTimer extends CountDownTimer {
    final AIE_OTP_T3 otp;

    OtpResendTimer(AIE_OTP_T3 otp, long timeout, long interval) {
        super(timeout, interval);
        this.otp = otp;
    }

    @Override
    public void onFinish() {
        otp.verifyButton.setText("Resend");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        otp.verifyButton.setText("Verify within " + (millisUntilFinished / 1000) + " seconds");
    }
}
