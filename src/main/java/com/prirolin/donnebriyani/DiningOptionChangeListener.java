package com.prirolin.donnebriyani;

import android.widget.RadioGroup;

/**
 * Zeroes one charge based on the selected dining option and recomputes totals.
 */
class DiningOptionChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    DiningOptionChangeListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This is checked first. With dine-in selected the service tax is not touched.
        if(checkout.dineInRadio.isChecked()){
            checkout.deliveryChargeText.setText("0");
            checkout.updateTotals();
        }
        else if(checkout.homeDeliveryRadio.isChecked() || checkout.takeAwayRadio.isChecked()){
            checkout.serviceTaxText.setText("0");
            checkout.updateTotals();
        }
    }

}
