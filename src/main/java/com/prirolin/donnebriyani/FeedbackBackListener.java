/*
 * Turns a click on its view into a back press on the feedback activity, so both leave the screen
 * the same way.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class FeedbackBackListener implements View.OnClickListener{

    final Feedback feedback;

    FeedbackBackListener(Feedback feedback){

        this.feedback=feedback;
    }

    @Override
    public void onClick(View v) {

        feedback.onBackPressed();
    }
}
