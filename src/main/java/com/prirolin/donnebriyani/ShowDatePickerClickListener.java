/*
 * Click listener that calls checkout's showDialog with id 1111, so what appears depends on how
 * checkout creates dialogs for that id.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class ShowDatePickerClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    ShowDatePickerClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View arg0) {
        checkout.showDialog(1111);
    }
}
