/*
 * Generates a four-digit one-time code, texts it to a mobile number and checks the user's input
 * against it. saveCustomer and updateCustomer serialize customer with Gson and upload it through
 * AIE_U_CUSTOMER. The code is kept in the static generatedOtp, so every instance shares it and it
 * lasts until the next sendOtp.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import java.security.SecureRandom;

import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.UploadData.AIE_U_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_SENDSMS_MSG91;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

public class AIE_M_OTP extends Activity{

    /**
     * 0 means no code has been sent, and verifyOtp rejects every input while it is 0.
     */
    public static int generatedOtp=0;

    public boolean otpEntered=true;
    public static EditText otpInput;
    protected TextView messageText;
    public AIE_M_CUSTOMER customer;
    protected String customerJson;
    public Button verifyButton;
    protected ProgressBar progressBar;

    AIE_U_SENDSMS_MSG91 smsSender=new AIE_U_SENDSMS_MSG91();

    private static final SecureRandom secureRandom = new SecureRandom();


    public int randomInRange(int min, int max){

        // Returns an integer from min to max inclusive: for 1000 and 9999 the width is 9000, so a
        // draw of 0.5 gives 4500 + 1000 = 5500.
        return (int) Math.floor(secureRandom.nextDouble() * (max - min + 1)) + min;
    }




    public void saveCustomer(Class<?> classDestination){

        progressBar.setVisibility(View.VISIBLE);
        customerJson = new Gson().toJson(customer);
        OtpSaveCallback cb=new OtpSaveCallback(AIE_M_OTP.this,classDestination);
        new AIE_U_CUSTOMER(AIE_M_OTP.this,customerJson,cb, true, true);
    }




    public void updateCustomer(Class<?> classDestination){

        progressBar.setVisibility(View.VISIBLE);
        customerJson = new Gson().toJson(customer);
        OtpUpdateCallback cb=new OtpUpdateCallback(AIE_M_OTP.this,classDestination);
        // Same as saveCustomer, except the first flag is false and the callback is
        // OtpUpdateCallback.
        new AIE_U_CUSTOMER(AIE_M_OTP.this,customerJson,cb, false, true);
    }



    public boolean sendOtp(String mobile_no){

        generatedOtp=randomInRange(1000,9999);
        smsSender.setMobileNumber(mobile_no);
        smsSender.setMessage(smsSender.getVerificationMessage()+generatedOtp);

        smsSender.sendSms(AIE_M_OTP.this);

        // Returns true whatever the SMS send does.
        return true;
    }

    public boolean verifyOtp(String otp){

        // Compares the trimmed input to the code as text, so "5500 " matches 5500.
        if(generatedOtp!=0 && otp.trim().equals(String.valueOf(generatedOtp)))
            return true;

        return false;
    }



    public boolean validate() {
        otpEntered = true;

        // otpInput is static, so this checks the field last assigned by any instance.
        if(!AIE_VALIDATION.validateNotEmpty(otpInput)) {
            otpEntered = false;
        }

        return otpEntered;
    }
}
