/*
 * Opens AIE_M_LOCATION_SEARCH for a result, so its reply reaches the main screen's
 * onActivityResult under request code 9001.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class LocationPickerClickListener implements View.OnClickListener {
    private final AIE_M_MAIN_T3 main;

    LocationPickerClickListener(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        Intent addLocationIntent = new Intent(main.getApplicationContext(), AIE_M_LOCATION_SEARCH.class);
        main.startActivityForResult(addLocationIntent, 9001);
    }
}
