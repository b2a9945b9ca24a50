/*
 * Checkout button handler that routes the user by saved preferences. Without a branch id it asks
 * for a delivery area, and with an empty cart it says so. With a customer id it opens
 * AIE_M_PRIROLIN_CHECKOUT, and otherwise it sends the user to registration.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class CartCheckoutClickListener implements View.OnClickListener {
    private final Activity activity;

    CartCheckoutClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A branch id of 0, the default when none is stored, means no delivery area is chosen yet;
        // StoreLocationCallback writes 0 when the area isn't served.
        if (Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0) != 0) {
            AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
            int totalItems = cartQry.getTotalQuantity(activity);
            // Only a total of 0 stops here; any positive count goes on to the customer check.
            if (totalItems == 0) {
                Toast.makeText(activity, "No item in Cart", Toast.LENGTH_SHORT).show();
            } else if (Prefs.getInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 0) != 0) {
                Intent cartCheckoutIntent = new Intent(activity, AIE_M_PRIROLIN_CHECKOUT.class);
                activity.startActivity(cartCheckoutIntent);
            } else {
                // A user without a customer id goes to registration flagged for checkout. The
                // screen is finished, so back won't return to it.
                Intent registrationIntent = new Intent(activity, AIE_M_REGISTRATION_T3.class);
                registrationIntent.putExtra("checkout", true);
                activity.startActivity(registrationIntent);
                activity.finish();
            }
        } else {
            Toast.makeText(activity, "Please select Delivery Area", Toast.LENGTH_LONG).show();
        }
    }
}
