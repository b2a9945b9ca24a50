/*
 * Ties the MaterialMenu icon toolbar to the order confirmation screen. The constructor hands
 * activity, icon colour and stroke to the library, and getToolbarViewId names app_tool_bar as the
 * layout view to use as the toolbar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

class OrderConfirmationToolbar extends MaterialMenuIconToolbar {
    final AIE_ORDER_CONFIRMATION confirmation;

    OrderConfirmationToolbar(AIE_ORDER_CONFIRMATION confirmation, Activity activity, int iconColor, MaterialMenuDrawable.Stroke stroke) {
        super(activity, iconColor, stroke);
        this.confirmation = confirmation;
    }

    @Override
    public int getToolbarViewId() {
        return com.telsanor.sms.R.id.app_tool_bar;
    }
}
