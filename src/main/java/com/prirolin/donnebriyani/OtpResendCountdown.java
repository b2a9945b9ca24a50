/*
 * Counts down on the OTP verify button, reached through the listener that started it. Each tick
 * shows the whole seconds left, so 119500 ms shows 119. When it finishes, the label becomes
 * Resend.
 */
package com.prirolin.donnebriyani;

import android.os.CountDownTimer;

class OtpResendCountdown extends CountDownTimer {
    final OtpVerifyClickListener listener;

    OtpResendCountdown(OtpVerifyClickListener listener, long timeout, long interval) {
        super(timeout, interval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.otp.verifyButton.setText("Resend");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.otp.verifyButton.setText("Verify within " + (millisUntilFinished / 1000) + " seconds");
    }
}
