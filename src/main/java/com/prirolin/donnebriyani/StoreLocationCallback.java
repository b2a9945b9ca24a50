/*
 * Stores the branch matched for the user's location. On success its id and name go to preferences.
 * On failure both are cleared and the main screen's location text says delivery isn't available.
 */
package com.prirolin.donnebriyani;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

class StoreLocationCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    private final AIE_M_MAIN_T3 main;

    StoreLocationCallback(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void onDownload(Boolean result, Object response) {
        if (result) {
            // A response of any other type makes this cast throw ClassCastException before
            // anything is stored.
            AIE_M_STORE_LOCATION storeLocation = (AIE_M_STORE_LOCATION) response;
            Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, storeLocation.getId());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_BRANCH_NAME, storeLocation.getBranch_name());
        } else {
            // Writing 0 makes the search and checkout handlers ask for a delivery area again,
            // since they treat branch id 0 as none chosen.
            Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0);
            Prefs.putString(AIE_APP_CONSTANTS.PREF_BRANCH_NAME, "");
            main.locationText.setText("Sorry we currently don't have delivery in your area!");
        }
    }
}
