/*
 * Dialog button listener that closes the splash screen by finishing it, ignoring which dialog or
 * button called it.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.DialogInterface;

class SplashExitDialogListener implements DialogInterface.OnClickListener {
    final AIE_M_SPLASH_ACT splash;

    SplashExitDialogListener(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        splash.finish();
    }

}
