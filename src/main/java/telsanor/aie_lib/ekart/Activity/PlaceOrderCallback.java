/*
 * Handles the reply to the check made before submitting an order. If the order may go ahead, the
 * order's payment method decides the submitOrder type: 1 for "Cash on Delivery" and 17 for
 * "Instamojo". A reply that forbids ordering shows "Order is closed currently". Every other
 * failure hides the loader and re-enables the checkout button.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pre-order check. Codes 0 and 100 may proceed. Code 401 logs in again and checks the payment status, and any other code
 * shows a retry toast.
 */
class PlaceOrderCallback implements OnRestCallback {
    final AIE_M_CHECKOUT checkout;
    /**
     * The order being checked; its payment method picks the submission type.
     */
    final AIE_M_ORDER order;
    final Context context;

    PlaceOrderCallback(AIE_M_CHECKOUT checkout, AIE_M_ORDER order, Context context) {
        this.checkout = checkout;
        this.order = order;
        this.context = context;
    }

    @Override
    public void onResult(boolean status, JSONObject data) {

        if (status) {
                try {
                    if (data.has("code")) {

                        if (data.getInt("code") == 0 || data.getInt("code") == 100) {

                            // getBoolean is evaluated first, so even with code 100 a missing or
                            // non-boolean "data" throws and lands in the catch. With code 0 and
                            // data false, the else branch shows that ordering is closed.
                            if (data.getBoolean("data") || data.getInt("code") == 100) {


                                // This is an exact, case-sensitive match; any other method string
                                // starts no submission.
                                if (
                                        order.getPayment_method().equals("Cash on Delivery"))
                                {
                                    checkout.submitOrder(1,order);

                                } else if (order.getPayment_method().equals("Instamojo")) {

                                    // Instamojo orders are submitted with type 17 rather than 1.
                                    checkout.submitOrder(17,order);

                                }


                            } else {
                                checkout.loadingBar
                                        .setVisibility(View.GONE);
                                Toast.makeText(context,
                                        "Order is closed currently",
                                        Toast.LENGTH_SHORT).show();
                                checkout.checkoutButton.setEnabled(true);
                            }

                        } else if (data.getInt("code") == 401) {


                            checkout.loadingBar
                                    .setVisibility(View.GONE);
                            // The button is re-enabled straight after the call, without waiting
                            // for the new login.
                            checkout.loginAndCheckPaymentStatus();

                            checkout.checkoutButton.setEnabled(true);


                        } else {
                            checkout.loadingBar
                                    .setVisibility(View.GONE);
                            Toast.makeText(
                                    context,
                                    "Internal Error Please Retry after Sometime",
                                    Toast.LENGTH_LONG).show();
                            checkout.checkoutButton.setEnabled(true);
                        }
                    } else {
                        checkout.loadingBar
                                .setVisibility(View.GONE);
                        Toast.makeText(
                                context,
                                "Internal Error Please Retry after Sometime",
                                Toast.LENGTH_LONG).show();
                        checkout.checkoutButton.setEnabled(true);
                    }
                } catch (JSONException e) {
                    // A parse error hides the loader and re-enables the button but shows no toast.
                    checkout.loadingBar.setVisibility(View.GONE);
                    e.printStackTrace();
                    checkout.checkoutButton.setEnabled(true);
                }

        } else {
            // When the request fails, the loader is hidden and the button re-enabled for a retry.
            checkout.loadingBar.setVisibility(View.GONE);
            Toast.makeText(context,
                    "Internal Error Please Retry after Sometime",
                    Toast.LENGTH_LONG).show();
            checkout.checkoutButton.setEnabled(true);
        }
    }
}
