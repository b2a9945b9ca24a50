/*
 * Ties the MaterialMenu icon toolbar to the registration screen. The constructor forwards
 * activity, icon colour and stroke to the library, and getToolbarViewId points it at the
 * app_tool_bar view.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

class RegistrationToolbar extends MaterialMenuIconToolbar {
    final AIE_M_REGISTRATION_T3 registration;

    RegistrationToolbar(AIE_M_REGISTRATION_T3 registration, Activity activity, int iconColor, MaterialMenuDrawable.Stroke stroke) {
        super(activity, iconColor, stroke);
        this.registration = registration;
    }

    @Override
    public int getToolbarViewId() {
        return com.telsanor.sms.R.id.app_tool_bar;
    }
}
