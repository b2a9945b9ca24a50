/*
 * Material menu toolbar for the feedback screen; it hands the activity, colour and stroke to its
 * base class and points it at the view with id app_tool_bar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;

class FeedbackToolbar extends MaterialMenuIconToolbar{

    final Feedback feedback;

    FeedbackToolbar(Feedback feedback,Activity activity,int color,MaterialMenuDrawable.Stroke stroke){
        super(activity,color,stroke);
        this.feedback=feedback;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.app_tool_bar;
    }

}
