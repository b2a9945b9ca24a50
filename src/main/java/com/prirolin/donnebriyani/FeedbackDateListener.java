/*
 * Passes the date chosen in a date picker dialog to the feedback screen with the month made
 * one-based, so picker month 0 arrives as 1.
 */
package com.prirolin.donnebriyani;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FeedbackDateListener implements DatePickerDialog.OnDateSetListener{

    final Feedback screen;

    FeedbackDateListener(Feedback screen){

        this.screen=screen;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Month from the picker is zero-based
        screen.onDateChosen(year, monthOfYear + 1, dayOfMonth);
    }
}
