/*
 * Reports the outcome of saving the AIE_M_REGISTRATION_EDIT form. Success stores the email field
 * in Prefs and shows a toast, leaving the screen open; failure only shows a toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

class RegistrationEditUpdateCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_M_REGISTRATION_EDIT edit;

    RegistrationEditUpdateCallback(AIE_M_REGISTRATION_EDIT edit) {
        this.edit = edit;
    }

    @Override
    public void onDownload(Boolean downloaded, Object downloadedObj) {
        if (downloaded) {
            edit.progressBar.setVisibility(View.GONE);
            // Trimming keeps leading and trailing spaces out of the stored email. CUSTOMER_ID and
            // CUSTOMER_MOBILE are left as they were.
            Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_EMAIL, edit.emailInput.getText().
                    toString().trim());
            Toast.makeText(edit, "Updated Successfully",
                    Toast.LENGTH_LONG).show();
        } else {
            edit.progressBar.setVisibility(View.GONE);
            Toast.makeText(edit, "Something went wrong, please try again",
                    Toast.LENGTH_LONG).show();
        }
    }

}
