/*
 * Material menu toolbar for the address list screen; it passes the activity, colour and stroke to
 * the base class and tells it to bind the view with id app_tool_bar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;

class AddressListToolbar extends MaterialMenuIconToolbar{

    final AIE_ADDRESS_LIST list;

    AddressListToolbar(AIE_ADDRESS_LIST list,Activity activity,int color,MaterialMenuDrawable.Stroke stroke){

        super(activity,color,stroke);
        this.list=list;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.app_tool_bar;
    }
}
