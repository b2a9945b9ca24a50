/*
 * Decides where the product search screen's checkout button leads. The cart's total quantity is
 * checked first, then the stored user id. An empty cart stops with a toast, a registered user goes
 * to checkout, and anyone else goes to registration flagged for checkout.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class ProductSearchCheckoutClickListener implements View.OnClickListener {
    final AIE_SEARCH_PRODUCTS search;

    ProductSearchCheckoutClickListener(AIE_SEARCH_PRODUCTS search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
        if (qry.getTotalQuantity(search) == 0) {
            Toast.makeText(search, "No item in Cart", Toast.LENGTH_SHORT).show();
        } else if (Prefs.getInt(AIE_APP_CONSTANTS.USER_ID, 0) != 0) {
            // a stored user id means the customer is already registered
            Intent intent = new Intent(search, AIE_M_PRIROLIN_CHECKOUT.class);
            search.startActivity(intent);
            search.finish();
        } else {
            // Registration gets checkout=true, and unlike the checkout path the search screen is
            // not finished, so it stays below.
            Intent intent = new Intent(search, AIE_M_REGISTRATION_T3.class);
            intent.putExtra("checkout", true);
            search.startActivity(intent);
        }
    }
}
