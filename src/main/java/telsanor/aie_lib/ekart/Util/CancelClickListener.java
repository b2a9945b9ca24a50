package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Yes" on the cancel question: the payment screen closes with RESULT_CANCELED.
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    final AIE_U_INSTAMOJO instamojo;

    CancelClickListener(AIE_U_INSTAMOJO instamojo) {
        this.instamojo = instamojo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        instamojo.setResult(Activity.RESULT_CANCELED);
        instamojo.finish();
    }
}
