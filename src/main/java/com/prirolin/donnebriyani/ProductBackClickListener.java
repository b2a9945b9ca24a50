/*
 * Back button handler that runs the product screen's own onBackPressed, as the system back key
 * would.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class ProductBackClickListener implements View.OnClickListener {
    private final AIE_M_PRODUCT_T3 screen;

    ProductBackClickListener(AIE_M_PRODUCT_T3 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
