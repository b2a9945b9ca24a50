/*
 * OTP screen built on AIE_M_OTP: onCreate inflates aie_otp and binds the inherited view fields. It
 * then reads the customer passed as the "customer_object" extra, sends an OTP to that customer's
 * mobile number and starts a resend timer.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_OTP;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;

public class AIE_OTP_T3 extends AIE_M_OTP {

    static int retryCount = 0;

    public void showOtpLayout(){
        setContentView(R.layout.aie_otp);
    }

    public void showOtp(String otpCode){
        try {
            // Any exception is printed, for example a NullPointerException if this runs before
            // bindViews sets otpInput.
            otpInput.setText(otpCode);
        }catch (Exception e){
           e.printStackTrace();
        }
    }
    public void bindViews(){
        progressBar = findViewById(R.id.google_progress);
        otpInput = findViewById(R.id.editxt_otp);
        verifyButton = findViewById(R.id.btn_done);
        messageText = findViewById(R.id.txt_vw_otp3);
    }
    public void bindListeners(){
        verifyButton.setOnClickListener(new OtpVerifyClickListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOtpLayout();
        bindViews();
        bindListeners();
        // The intent must carry a serializable AIE_M_CUSTOMER under this key; without it the next
        // line throws NullPointerException.
        customer = (AIE_M_CUSTOMER) getIntent().getSerializableExtra("customer_object");
        sendOtp(customer.getMobile_number());
        //timer
        new OtpResendTimer(this, 120000L, 1000L).start();
        messageText.setText(customer.getMobile_number());
    }
}
