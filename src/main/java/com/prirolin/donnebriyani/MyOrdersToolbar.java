/*
 * Material menu toolbar for the orders screen; the activity, colour and menu stroke go to the base
 * class, and the toolbar view is looked up by id app_tool_bar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;

class MyOrdersToolbar extends MaterialMenuIconToolbar{

    final MY_ORDERS_NEW screen;

    MyOrdersToolbar(MY_ORDERS_NEW screen,Activity activity,int color,MaterialMenuDrawable.Stroke menuStroke){

        super(activity,color,menuStroke);
        this.screen=screen;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.app_tool_bar;
    }

}
