package com.prirolin.donnebriyani;

import android.view.View;

class ProductBackClickListener implements View.OnClickListener {
    private final AIE_M_PRODUCT_T3 product;

    ProductBackClickListener(AIE_M_PRODUCT_T3 product) {
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Same behaviour as the system back key.
        product.onBackPressed();
    }
}
