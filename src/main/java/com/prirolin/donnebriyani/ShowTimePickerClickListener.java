/*
 * Click listener that calls checkout's showDialog with id 1112, so what appears depends on how
 * checkout creates dialogs for that id.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class ShowTimePickerClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    ShowTimePickerClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View arg0) {
        checkout.showDialog(1112);

    }
}
