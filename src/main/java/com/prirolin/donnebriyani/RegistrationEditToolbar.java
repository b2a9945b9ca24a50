/*
 * Material menu icon toolbar for the profile edit screen, built from the activity, colour and
 * stroke. It tells its base class that R.id.app_tool_bar is the toolbar view.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;

class RegistrationEditToolbar extends MaterialMenuIconToolbar {
    private final AIE_M_REGISTRATION_EDIT_T3 registrationEdit;

    RegistrationEditToolbar(AIE_M_REGISTRATION_EDIT_T3 registrationEdit, Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        super(activity, color, stroke);
        this.registrationEdit = registrationEdit;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.app_tool_bar;
    }
}
