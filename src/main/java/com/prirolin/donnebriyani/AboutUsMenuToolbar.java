/*
 * Material menu icon toolbar for the AIE_ABOUT_US screen, built from the activity, colour and
 * stroke, which tells its base class that R.id.app_tool_bar is the toolbar view.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;

class AboutUsMenuToolbar extends MaterialMenuIconToolbar {
    private final AIE_ABOUT_US aboutUs;

    AboutUsMenuToolbar(AIE_ABOUT_US aboutUs, Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        super(activity, color, stroke);
        this.aboutUs = aboutUs;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.app_tool_bar;
    }
}
