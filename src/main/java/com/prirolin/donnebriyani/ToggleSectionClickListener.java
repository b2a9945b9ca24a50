/*
 * Opens or closes checkout's delivery date-and-time section on each tap, using checkout.dateValid
 * as the open or closed flag and swapping which arrow is visible.
 */
package com.prirolin.donnebriyani;

import android.view.View;

import com.telsanor.sms.R;

class ToggleSectionClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    ToggleSectionClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View arg0) {
        // True shows the section with the down arrow, and false hides it and shows the up arrow.
        if (checkout.dateValid) {
            checkout.deliveryDateTime.setVisibility(View.VISIBLE);
            checkout.arrowDown.setVisibility(View.VISIBLE);
            checkout.arrowTop.setVisibility(View.GONE);
            checkout.arrowDown.setBackgroundResource(R.drawable.dp1);
            // Flipping the flag makes the next tap take the other branch.
            checkout.dateValid=false;
        } else {
            checkout.deliveryDateTime.setVisibility(View.GONE);
            checkout.arrowDown.setVisibility(View.GONE);
            checkout.arrowTop.setVisibility(View.VISIBLE);
            checkout.arrowTop.setBackgroundResource(R.drawable.dp);
            checkout.dateValid=true;
        }
    }
}
