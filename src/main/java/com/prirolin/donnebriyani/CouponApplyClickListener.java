/*
 * Checks the coupon form on the checkout screen and, when it passes, asks checkout to apply the
 * entered code against getCartTotal.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

class CouponApplyClickListener implements View.OnClickListener {
    final AIE_M_PRIROLIN_CHECKOUT checkout;

    CouponApplyClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View arg0) {
        System.out.println("cart size::" + checkout.subtotalText.getText().toString());
        // couponCode is overwritten on every tap, even when the input turns out to be empty.
        checkout.couponCode= checkout.couponInput.getText().toString();
        if (checkout.couponCode.isEmpty()) {
            Toast.makeText(checkout, "Enter coupon code", Toast.LENGTH_SHORT).show();
        } else {
            // This is an exact text match, so a subtotal shown as "0" or "0.00" is not caught and
            // goes on to applyCoupon.
            if (checkout.subtotalText.getText().toString().equals("0.0")) {
                Toast.makeText(checkout, "Please add products", Toast.LENGTH_SHORT).show();

            } else {

                checkout.applyCoupon(checkout.couponInput.getText().toString(), checkout.getCartTotal(),checkout);
            }
        }
    }
}
