/*
 * Adapts the MaterialMenu icon toolbar to the newer confirmation screen. The constructor forwards
 * activity, icon colour and stroke to the library. getToolbarViewId returns the app_tool_bar id
 * from R, which names the view in the activity's layout that the library treats as the toolbar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

class OrderConfirmationNewToolbar extends MaterialMenuIconToolbar {
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;

    OrderConfirmationNewToolbar(AIE_ORDER_CONFIRMATION_NEW confirmationNew, Activity activity, int iconColor, MaterialMenuDrawable.Stroke stroke) {
        super(activity, iconColor, stroke);
        this.confirmationNew = confirmationNew;
    }

    @Override
    public int getToolbarViewId() {
        return com.telsanor.sms.R.id.app_tool_bar;
    }
}
