/*
 * Receives the result of the customer save started from the AIE_M_OTP screen and picks one of
 * three outcomes. A failure whose body has code 100 starts an AIE_D_GET_CUSTOMER lookup by the
 * screen's mobile number and hands itself to OtpCustomerCallback, which finishes the flow with the
 * same screen and nextActivity. Any other code, or a body that cannot be read, shows a toast and
 * keeps the screen open for another try.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONObject;

/**
 * Handles the customer save response for the AIE_M_OTP screen. On success it stores the
 * customer's email and mobile in Prefs and opens nextActivity.
 */
class OtpSaveCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    /**
     * Screen whose customer, progress bar and contexts every branch uses.
     */
    final AIE_M_OTP otp;
    /**
     * Activity opened after success, either here or later by OtpCustomerCallback.
     */
    final Class nextActivity;

    OtpSaveCallback(AIE_M_OTP otp, Class nextActivity) {
        this.otp = otp;
        this.nextActivity = nextActivity;
    }

    @Override
    public void onDownload(Boolean downloaded, Object downloadedObj) {
        if (downloaded) {
            otp.progressBar.setVisibility(View.GONE);
            //---------------if verification succeeds-----------------------------------------------------------//
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_EMAIL, otp.customer.getEmail());
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_MOBILE, otp.customer.getMobile_number());
            Intent intent = new Intent(otp.getBaseContext(), nextActivity);
            otp.startActivity(intent);
            otp.finish();
        } else {
            otp.progressBar.setVisibility(View.GONE);
            //--------------------if verification failed-------------------------------------------------------//
            JSONObject obj = (JSONObject) downloadedObj;
            // The failure data is expected to be a JSONObject. A null body or a missing "code"
            // throws inside this try and ends in the catch below.
            try {
                if (obj.getInt("code") == 100) {
                    // The progress bar stays hidden while this lookup runs; OtpCustomerCallback
                    // receives this object as its owner.
                    new AIE_D_GET_CUSTOMER(otp.getBaseContext(), 0, "",
                            otp.customer.getMobile_number(), new OtpCustomerCallback(this));
                } else {
                    otp.progressBar.setVisibility(View.GONE);
                    Toast.makeText(otp.getApplicationContext(),
                            "Something went wrong!, Please try again",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // The catch takes any Exception, so every unreadable reply ends with the same
                // toast as an unknown code.
                otp.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
                Toast.makeText(otp.getApplicationContext(),
                        "Something went wrong!, Please try again",
                        Toast.LENGTH_LONG).show();
            }
        }
    }


}
