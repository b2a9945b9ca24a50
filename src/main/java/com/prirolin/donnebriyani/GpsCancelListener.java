/*
 * Dialog button handler that dismisses the GPS dialog by cancelling it, leaving the location
 * settings unopened.
 */
package com.prirolin.donnebriyani;

import android.content.DialogInterface;

class GpsCancelListener implements DialogInterface.OnClickListener{

    final GPSTracker tracker;


    GpsCancelListener(GPSTracker tracker){

        this.tracker=tracker;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();

    }

}
