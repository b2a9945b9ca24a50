/*
 * Material menu toolbar for the terms screen; it passes the activity, colour and stroke to the
 * base class and names app_tool_bar as the view it attaches to.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;

class TermsToolbar extends MaterialMenuIconToolbar{

    final AIE_TERMS_CONDITIONS conditions;

    TermsToolbar(AIE_TERMS_CONDITIONS conditions,Activity activity,int color,MaterialMenuDrawable.Stroke stroke){

        super(activity,color,stroke);
        this.conditions=conditions;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.app_tool_bar;
    }
}
