package com.prirolin.donnebriyani;

import android.view.View;

class ProductSearchBackClickListener implements View.OnClickListener {
    final AIE_SEARCH_PRODUCTS products;

    ProductSearchBackClickListener(AIE_SEARCH_PRODUCTS products) {
        this.products = products;
    }

    @Override
    public void onClick(View view) {
        // The toolbar back click behaves exactly like the system back button.
        products.onBackPressed();
    }
}
