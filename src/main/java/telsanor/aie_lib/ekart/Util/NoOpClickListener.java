package telsanor.aie_lib.ekart.Util;

import android.content.DialogInterface;

/**
 * "No" on the cancel question: the dialog closes and the payment screen stays.
 */
class NoOpClickListener implements DialogInterface.OnClickListener {
    final AIE_U_INSTAMOJO instamojo;

    NoOpClickListener(AIE_U_INSTAMOJO instamojo) {
        this.instamojo = instamojo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
