/*
 * Cart checkout handler on the product screen. With no branch id it asks for a delivery area, and
 * with an empty cart it says so. With a saved customer id it opens AIE_M_PRIROLIN_CHECKOUT, and
 * otherwise it opens registration flagged with checkout true.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class ProductCartCheckoutListener implements View.OnClickListener {
    private final AIE_M_PRODUCT_T3 screen;

    ProductCartCheckoutListener(AIE_M_PRODUCT_T3 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0) != 0) {
            AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
            int totalItems = cartQry.getTotalQuantity(screen);
            if (totalItems == 0) {
                Toast.makeText(screen, "No item in Cart", Toast.LENGTH_SHORT).show();
            } else if (Prefs.getInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 0) != 0) {
                Intent cartCheckoutIntent = new Intent(screen, AIE_M_PRIROLIN_CHECKOUT.class);
                screen.startActivity(cartCheckoutIntent);
            } else {
                // Unlike CartCheckoutClickListener, this handler does not finish the product
                // screen, so back from registration returns to it.
                Intent regIntent = new Intent(screen, AIE_M_REGISTRATION_T3.class);
                regIntent.putExtra("checkout", true);
                screen.startActivity(regIntent);
            }
        } else {
            Toast.makeText(screen, "Please select Delivery Area", Toast.LENGTH_LONG).show();
        }
    }
}
