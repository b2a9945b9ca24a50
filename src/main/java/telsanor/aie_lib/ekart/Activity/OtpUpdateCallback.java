/*
 * Handles the result of a customer update from the AIE_M_OTP screen. Success stores email and
 * mobile from the screen's customer, confirms with a toast and replaces the screen with
 * nextActivity. A failure whose status.errno is 1062 starts a customer lookup by mobile number,
 * which OtpUpdateCustomerCallback handles through this object. Any other failure shows a toast and
 * leaves the screen for another try.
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

class OtpUpdateCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    /**
     * Screen whose customer and progress bar are used here; OtpUpdateCustomerCallback also reaches
     * it through its owner reference.
     */
    final AIE_M_OTP otp;
    /**
     * Target activity for both the direct success and the lookup path.
     */
    final Class nextActivity;

    OtpUpdateCallback(AIE_M_OTP otp, Class nextActivity) {
        this.otp = otp;
        this.nextActivity = nextActivity;
    }

    @Override
    public void onDownload(Boolean downloaded, Object downloadedObj) {
        if (downloaded) {
            otp.progressBar.setVisibility(View.GONE);
            //------------------if updation successfull-----------------------------------------------------------//
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_EMAIL, otp.customer.getEmail());
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_MOBILE, otp.customer.getMobile_number());
            // Only this path shows the success toast; the lookup path goes straight to
            // nextActivity.
            Toast.makeText(otp.getApplicationContext(), "updated successfully",
                    Toast.LENGTH_LONG).show();
            Intent intent = new Intent(otp.getBaseContext(), nextActivity);
            otp.startActivity(intent);
            otp.finish();
        } else {
            otp.progressBar.setVisibility(View.GONE);
            //----------------if updation failed------------------------------------------------------------------//
            JSONObject obj = (JSONObject) downloadedObj;
            // Unlike OtpSaveCallback, which reads a top-level "code", this reads the error number
            // nested under "status". If either key is missing, the JSONException is caught below.
            try {
                if (obj.getJSONObject("status").getInt("errno") == 1062) {
                    // duplicate entry: load the existing customer record
                    new AIE_D_GET_CUSTOMER(otp.getBaseContext(), 0, "",
                            otp.customer.getMobile_number(), new OtpUpdateCustomerCallback(this));
                } else {
                    otp.progressBar.setVisibility(View.GONE);
                    Toast.makeText(otp.getApplicationContext(),
                            "Something went wrong!, Please try again",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any exception, including one from a null body, ends with the same toast as an
                // unrecognised error number.
                otp.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
                Toast.makeText(otp.getApplicationContext(),
                        "Something went wrong!, Please try again",
                        Toast.LENGTH_LONG).show();
            }
        }

    }

}
