/*
 * Routes a click on the about-us screen's back control to that activity's onBackPressed, so it
 * acts like the system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class AboutUsBackClickListener implements View.OnClickListener {
    final AIE_ABOUT_US aboutUs;

    AboutUsBackClickListener(AIE_ABOUT_US aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View view) {
        aboutUs.onBackPressed();
    }
}
