/*
 * Stores the picked date in checkout's year, month and day fields and shows it in dateText as
 * year-month-day with a trailing space.
 */
package com.prirolin.donnebriyani;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    DatePickerListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        checkout.year = year;
        checkout.month = monthOfYear;
        checkout.day = dayOfMonth;
        // monthOfYear is zero-based, hence the +1. Nothing is zero-padded, so month index 2 and
        // day 5 appear as "-3-5".
        checkout.dateText.setText(new StringBuilder()
                .append(checkout.year).append("-")
                .append((checkout.month + 1)).append("-")
                .append(checkout.day).append(" "));
    }
}
