/*
 * Configures and starts the shared splash activity: it names the splash layout and the home screen
 * to open next. It clears the cached location and branch so the home screen geocodes again, then
 * passes the configuration as an extra keyed by the layout class's simple name. It finishes
 * straight away, so Back does not return here.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_SPLASH_ACT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_SPLASHLAYOUT;

public class AIE_M_SPLASH extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AIE_M_SPLASHLAYOUT splashlayout =new AIE_M_SPLASHLAYOUT();
        splashlayout.setSplashLayout(R.layout.aie_splash);
        splashlayout.setNextActivity("com.prirolin.donnebriyani.AIE_M_MAIN_T3");

        Prefs.putString(AIE_APP_CONSTANTS.PREF_CURRENT_LOCATION, "");
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0);
        Intent i = new Intent(getApplicationContext(), AIE_M_SPLASH_ACT.class);
        i.putExtra(AIE_M_SPLASHLAYOUT.class.getSimpleName(),splashlayout);
        startActivity(i);
        finish();

    }
}
