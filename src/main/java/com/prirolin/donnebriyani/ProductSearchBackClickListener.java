/*
 * Maps the product search screen's back control to that activity's onBackPressed, so it has the
 * same effect as the system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class ProductSearchBackClickListener implements View.OnClickListener {
    final AIE_SEARCH_PRODUCTS search;

    ProductSearchBackClickListener(AIE_SEARCH_PRODUCTS search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        search.onBackPressed();
    }
}
