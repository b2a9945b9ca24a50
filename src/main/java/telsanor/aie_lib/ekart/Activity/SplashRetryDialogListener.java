/*
 * Dialog button listener that restarts the splash by calling initLayout again, ignoring the dialog
 * and the button pressed.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.DialogInterface;

class SplashRetryDialogListener implements DialogInterface.OnClickListener {
    final AIE_M_SPLASH_ACT splash;

    SplashRetryDialogListener(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        splash.initLayout();
    }

}
