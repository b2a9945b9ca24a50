/*
 * Checks the feedback form on submit: a missing rating or an overlong comment shows a toast, and
 * otherwise collectFeedback runs.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

class FeedbackSubmitListener implements View.OnClickListener{

    final Feedback feedback;

    FeedbackSubmitListener(Feedback feedback){

        this.feedback=feedback;
    }

    @Override
    public void onClick(View v) {
        // The rating goes into a static field on Feedback, shared by all instances, before it is
        // checked.
        Feedback.rating = feedback.ratingBar.getRating();
        if (Feedback.rating < 1) {
            Toast.makeText(feedback, "Please add rating", Toast.LENGTH_LONG).show();
        } else if (feedback.comments.getText().toString().length() >= 500) {
            Toast.makeText(feedback, "Maximum characters is 500 ",Toast.LENGTH_SHORT).show();
        } else {

           feedback.collectFeedback();

        }

    }

}
