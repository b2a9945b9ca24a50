/*
 * Search button handler on the main screen that opens AIE_SEARCH_PRODUCTS only after a delivery
 * area is chosen, meaning a stored branch id other than 0. Otherwise it shows a toast.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class MainSearchClickListener implements View.OnClickListener {
    private final AIE_M_MAIN_T3 main;

    MainSearchClickListener(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        if (Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0) != 0) {
            Intent searchIntent = new Intent(main, AIE_SEARCH_PRODUCTS.class);
            main.startActivity(searchIntent);
        } else {
            Toast.makeText(main, "Please select Delivery Area", Toast.LENGTH_LONG).show();
        }
    }
}
