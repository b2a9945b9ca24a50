/*
 * Filters the product search list as the user types. Each text change either empties the list or
 * replaces it with qry.searchByName for the current text, and refreshProductList then redraws it.
 * The before and after hooks do nothing.
 */
package com.prirolin.donnebriyani;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;

import java.util.ArrayList;

class ProductSearchTextWatcher implements TextWatcher {
    final AIE_SEARCH_PRODUCTS search;
    final AIE_D_PRODUCT_QRY qry;

    ProductSearchTextWatcher(AIE_SEARCH_PRODUCTS search, AIE_D_PRODUCT_QRY qry) {
        this.search = search;
        this.qry = qry;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Empty text shows no products rather than all of them. clear also empties the old list
        // object before it is replaced.
        if (text.toString().length() < 1) {
            search.products.clear();
            search.products = new ArrayList<>();
            search.refreshProductList();
        } else {
            // Any non-empty text, even one character, shows the cart count and cart button.
            search.cartCountText.setVisibility(View.VISIBLE);
            search.cartButton.setVisibility(View.VISIBLE);
            search.products = qry.searchByName(text.toString(), search);
            search.refreshProductList();
        }
    }
}
