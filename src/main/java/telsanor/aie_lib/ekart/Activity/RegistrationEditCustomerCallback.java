/*
 * Loads the customer record for the AIE_M_REGISTRATION_EDIT screen. On success it writes id, email
 * and mobile from the first list element to Prefs, sets that element as the screen's customer and
 * sends message 0 to the screen's static uiHandler. Failure hides the progress bar and shows a
 * toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class RegistrationEditCustomerCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_M_REGISTRATION_EDIT edit;

    RegistrationEditCustomerCallback(AIE_M_REGISTRATION_EDIT edit) {
        this.edit = edit;
    }

    @Override
    public void onDownload(Boolean downloaded, Object downloadedObj) {
        if (downloaded) {
            edit.progressBar.setVisibility(View.GONE);
            // Precondition: the list is non-empty, and only element 0 is used.
            ArrayList<AIE_M_CUSTOMER> customerlist = (ArrayList<AIE_M_CUSTOMER>)
                    downloadedObj;
            Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, customerlist.get(0).
                    customer_id);
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_EMAIL, customerlist.get(0).getEmail());
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_MOBILE, String.valueOf(customerlist.get(0).
                    getMobile_number()));
            // The customer is assigned before the message is sent, so whatever handles message 0
            // already sees the new record.
            edit.customer = customerlist.get(0);
            // uiHandler is static, so the message goes to the handler shared by the class, not to
            // one bound to this instance.
            AIE_M_REGISTRATION_EDIT.uiHandler.sendEmptyMessage(0);
        } else {
            edit.progressBar.setVisibility(View.GONE);
            Toast.makeText(edit.getApplicationContext(),
                    "Something went wrong!, Please try again",
                    Toast.LENGTH_LONG).show();
        }
    }


}
