/*
 * Dialog button listener that dismisses the dialog and opens the system Wi-Fi settings over the
 * splash, which is not finished and stays behind it.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class SplashWifiDialogListener implements DialogInterface.OnClickListener {
    final AIE_M_SPLASH_ACT splash;

    SplashWifiDialogListener(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        splash.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

}
