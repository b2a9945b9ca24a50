/*
 * Dialog button handler that opens the system location source settings from the tracker's
 * activity.
 */
package com.prirolin.donnebriyani;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class GpsSettingsListener implements DialogInterface.OnClickListener{

    final GPSTracker tracker;

    GpsSettingsListener(GPSTracker tracker){

        this.tracker=tracker;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Launch settings, allowing user to make a change
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);


        // The settings screen is started for a result with request code 1001, which lets the
        // activity's onActivityResult tell this return apart from others.
        tracker.activity.startActivityForResult(intent,1001);


    }

}
