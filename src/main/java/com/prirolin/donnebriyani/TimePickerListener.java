/*
 * Stores the picked time in checkout's hour and minute fields, then has showTime display them.
 * hourOfDay comes from the dialog in 24-hour form, 0 to 23.
 */
package com.prirolin.donnebriyani;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    TimePickerListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        checkout.hour = hourOfDay;
        checkout.minute = minute;
        checkout.showTime(checkout.hour, checkout.minute);
    }

}
