/*
 * Checks only that the Play Services package is installed, by asking PackageManager for its info.
 * The version and whether it is enabled are not looked at.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Tells whether Google Play Services is installed on the device.
 */
public class AIE_U_CheckPlayServices {

    /**
     * Returns true as soon as getPackageInfo succeeds. A NameNotFoundException is logged and
     * yields false.
     */
    public boolean checkPlayServices(Context context, Activity activity) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("AIE_Play", "Google Play Services not found.");
            return false;
        }
    }
}
