/*
 * Search button handler on the product screen that opens AIE_SEARCH_PRODUCTS directly, without the
 * delivery-area check the main screen's search makes.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class ProductSearchClickListener implements View.OnClickListener {
    private final AIE_M_PRODUCT_T3 screen;

    ProductSearchClickListener(AIE_M_PRODUCT_T3 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(screen, AIE_SEARCH_PRODUCTS.class);
        screen.startActivity(searchIntent);
    }
}
