/*
 * Validates the checkout screen in a fixed order: first the rounded cart total, then the dining
 * option, then the payment method. It then fills the order from the AIE_M_PRIROLIN_CHECKOUT
 * fields, saved preferences and AIE_APP_CONSTANTS. The checkout button is disabled once the total
 * passes and re-enabled with a toast on each later rejection. On the path that hands the order on,
 * this method leaves the button disabled. Results are also written back into checkout's shared
 * fields (amount, orderType, paymentMethod, selectedOption and the selected radios).
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Click handler for the checkout's place-order button. It builds an AIE_M_ORDER from the checkout
 * screen's fields and passes it to checkPaymentStatus.
 */
class CheckoutPlaceOrderListener implements View.OnClickListener {
    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    CheckoutPlaceOrderListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View v) {
        // "#.###" keeps at most three decimals and drops trailing zeros. For example, 412.34567
        // formats as "412.346" in every locale, and parsing that back gives a rounded double.
        DecimalFormat format = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        checkout.amount = Double.parseDouble(format.format(checkout.getCartTotal()));
        // The check sees the rounded amount, so a cart total of 399.9996 formats as "400" and
        // passes, while 399.99 stays below and is rejected.
        if(checkout.amount>=400) {

            checkout.checkoutButton.setEnabled(false);
            final AIE_M_ORDER order = new AIE_M_ORDER();
            order.setOrder_type("");
            // If a dining radio is checked, the label of the group's checked button picks the
            // type, and any label other than the three listed leaves "". If none is checked but
            // all three are hidden, the order goes on with the "" set above.
            if (checkout.homeDeliveryRadio.isChecked() || checkout.dineInRadio.isChecked() || checkout.takeAwayRadio.isChecked()) {
                int selectedId = checkout.deliveryGroup.getCheckedRadioButtonId();
                checkout.selectedDiningRadio = checkout.findViewById(selectedId);
                checkout.orderType = String.valueOf(checkout.selectedDiningRadio.getText());
                if (checkout.orderType.equals("Home Delivery")) {
                    order.setOrder_type("Home Delivery");
                } else if (checkout.orderType.equals("Take Away")) {
                    order.setOrder_type("Take Away");
                } else if (checkout.orderType.equals("Dine in Restaurant")) {
                    order.setOrder_type("Dine in Restaurant");
                } else {
                    order.setOrder_type("");
                }
                // A selectedOption of 1 only disables the button again and logs; either way it is
                // reset to 0, here and again after the payment choice.
                if (checkout.selectedOption == 1) {
                    checkout.checkoutButton.setEnabled(false);
                    Log.d("insidebutton", "called");
                }
                checkout.selectedOption = 0;
            } else if (checkout.homeDeliveryRadio.getVisibility() == View.VISIBLE || checkout.dineInRadio.getVisibility() == View.VISIBLE ||
                    checkout.takeAwayRadio.getVisibility() == View.VISIBLE) {
                Toast.makeText(checkout.getApplication(), "Please select a Dining Options", Toast.LENGTH_LONG).show();
                checkout.checkoutButton.setEnabled(true);
                return;
            }

            // The payment radio's label later decides the payment method and status id.
            if (checkout.cashOnDeliveryRadio.isChecked() || checkout.payOnlineRadio.isChecked()) {
                int selectedId = checkout.paymentGroup.getCheckedRadioButtonId();
                checkout.selectedPaymentRadio = checkout.findViewById(selectedId);
                checkout.paymentMethod = String.valueOf(checkout.selectedPaymentRadio.getText());
                if (checkout.selectedOption == 1) {
                    checkout.checkoutButton.setEnabled(false);
                    Log.d("insidebutton", "called");
                }
                checkout.selectedOption = 0;
                order.setStore_id(Prefs.getInt(AIE_APP_CONSTANTS.PREF_STORE_ID, 0));
                order.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 0));
                // The total is recomputed from getCartTotal and rounded the same way as amount.
                order.setTotal(Double.parseDouble(format.format(checkout.getCartTotal())));
                WifiManager wifiManager = (WifiManager) checkout.getSystemService(Context.WIFI_SERVICE);
                // formatIpAddress turns the Wi-Fi address int into dotted IPv4 text.
                order.setIp(Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress()));
                // selectedAddressIndex must be a valid index into addresses, or get throws
                // IndexOutOfBoundsException with the button still disabled.
                AIE_M_ADDRESS address = checkout.addresses.get(checkout.selectedAddressIndex);
                order.setAddress_id(address.getAddress_id());
                // Cash on Delivery gives status id 1, and "Online Payment" gives method
                // "Instamojo" with status 17. Any other label sets neither, although the status
                // text below is "pending" in every case.
                if (checkout.paymentMethod.equals("Cash on Delivery")) {
                    order.setPayment_method("Cash on Delivery");
                    order.setOrder_status_id(1);
                } else if (checkout.paymentMethod.equals("Online Payment")) {
                    order.setPayment_method("Instamojo");
                    order.setOrder_status_id(17);
                }
                order.setOrder_status("pending");
                order.setEmail(Prefs.getString(AIE_APP_CONSTANTS.PREF_EMAIL, ""));
                order.setMobile_number(Prefs.getString(AIE_APP_CONSTANTS.PREF_MOBILE_NUMBER, ""));
                // tax2 is 0 for take away and home delivery and read from serviceTaxText
                // otherwise, including when no dining option is shown; tax1 is 0 only for dine in.
                // For example, take away gives tax2 0 and tax1 from deliveryChargeText.
                if (checkout.takeAwayRadio.isChecked() || checkout.homeDeliveryRadio.isChecked()) {
                    order.setTax2(0.00);
                } else order.setTax2(Double.valueOf(checkout.serviceTaxText.getText().toString()));
                if (checkout
                        .dineInRadio.isChecked()) order.setTax1(0.0);
                    else order.setTax1(Double.parseDouble(checkout.deliveryChargeText.getText().toString()));
                // tax is parsed from tax2Text, while tax3 keeps taxText as raw text.
                order.setTax(Double.parseDouble(checkout.tax2Text.getText().toString()));
                order.setTax3(checkout.taxText.getText().toString());
                order.setBranch_id(Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0));
                order.setStore_name(AIE_APP_CONSTANTS.STORE_NAME);
                // This replaces the store id taken from preferences above, so the order carries
                // the parsed STORE_ID constant.
                order.setStore_id(Integer.parseInt(AIE_APP_CONSTANTS.STORE_ID));
                // Both discounts default to 0 when not stored and are rounded to three decimals,
                // so 12.34567 becomes 12.346.
                order.setCoupon_discount(Double.parseDouble(format.format(
                        Prefs.getDouble(AIE_APP_CONSTANTS.PREF_COUPON_DISCOUNT, 0.00))
                ));
                order.setCoupon_code(Prefs.getString(AIE_APP_CONSTANTS.PREF_COUPON_CODE, ""));
                order.setRedeem_discount(Double.parseDouble(format.format(
                        Prefs.getDouble(AIE_APP_CONSTANTS.PREF_REDEEM_DISCOUNT, 0.00))
                ));
                order.setRedeem_code("Loyalty");
                order.setVoucher_code("");
                order.setVoucher_discount(0.00d);
                // Only the date text is trimmed before the two are joined with one space.
                order.setDeliveryDate(checkout.dateText.getText().toString().trim() + " " + checkout.timeText.getText().toString());
                checkout.checkPaymentStatus(checkout, order);
            } else {
                Toast.makeText(checkout.getApplication(), "Please select a Payment Method", Toast.LENGTH_LONG).show();
                checkout.checkoutButton.setEnabled(true);
            }
        }else {
            Toast.makeText(checkout, "Delivery is applicable only for subtotal amount more than 400", Toast.LENGTH_LONG).show();
            checkout.checkoutButton.setEnabled(true);
        }
    }
}
