/*
 * Runs as the lookup handler in OtpSaveCallback's failure path and gets the OTP screen and the
 * target activity only through its owner, so it keeps no state of its own. On success it
 * overwrites the three customer Prefs entries with the server record and replaces the OTP screen.
 * On failure it only shows a toast and leaves the screen open.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

/**
 * Second step after the save returns code 100. It stores the customer found by mobile number,
 * including the id, and then opens the same nextActivity as OtpSaveCallback.
 */
class OtpCustomerCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    /**
     * The OtpSaveCallback that started the lookup; it supplies otp and nextActivity.
     */
    final OtpSaveCallback owner;

    OtpCustomerCallback(OtpSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDownload(Boolean downloaded, Object downloadedData) {
        if (downloaded) {
            // Precondition: the lookup returns a non-empty list, and only element 0 is read.
            // CUSTOMER_ID is written here because OtpSaveCallback's success branch stores only
            // email and mobile.
            ArrayList<AIE_M_CUSTOMER> customerlist = (ArrayList<AIE_M_CUSTOMER>)
                    downloadedData;
            Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, customerlist.get(0).
                    customer_id);
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_EMAIL, customerlist.get(0).getEmail());
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_MOBILE, String.valueOf(customerlist.get(0).
                    getMobile_number()));
            //-------------------action after otp update successfull----------------------------------------------//
            Intent intent = new Intent(owner.otp.getBaseContext(), owner.nextActivity);
            // Calling startActivity and then finish removes the OTP screen from the back stack, so
            // Back does not return to it.
            owner.otp.startActivity(intent);
            owner.otp.finish();
        } else {
            // The owner hid the progress bar before starting this lookup, so a toast is all that
            // is left to do.
            Toast.makeText(owner.otp.getApplicationContext(),
                    "Something went wrong!, Please try again",
                    Toast.LENGTH_LONG).show();
        }
    }


}
