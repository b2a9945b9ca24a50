/*
 * Handles the server reply to a payment-status request made for one orderStatus. A reply with code
 * 200 completes the order only when orderStatus is 1 or 2: it clears the cart, sends the order id
 * and total to the checkout's orderPlacedHandler, and resets the stored cart, coupon, discount and
 * pending-order values. Code 401 asks checkout to log in and try again, and any other outcome
 * shows a retry toast. The checkout button is enabled again on every path.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentResponseCallback implements OnRestCallback {

    final AIE_M_CHECKOUT checkout;
    /**
     * Status code supplied by the caller; it decides whether a code-200 reply counts as success
     * and is reused for the retry after 401.
     */
    final int orderStatus;
    final Context context;

    PaymentResponseCallback(AIE_M_CHECKOUT checkout, int orderStatus, Context context) {
        this.checkout = checkout;
        this.orderStatus = orderStatus;
        this.context = context;
    }


    @Override
    public void onResult(boolean status, JSONObject data) {
        if (status) {

            try {
                // Re-enabled before the code is inspected, so every successful request leaves the
                // button usable whatever the branch.
                checkout.checkoutButton.setEnabled(true);
                if (data.has("code")) {
                    if (data.getInt("code") == 200) {


                        // Only statuses 1 and 2 complete the order. Any other status gets the failure
                        // toast even with code 200.
                        if (orderStatus == 1 || orderStatus == 2) {
                            // Order id is passed on via a message
                            new AIE_D_CART_QRY().clearCart(checkout.getBaseContext());
                            Message orderMessage = new Message();
                            Bundle bundle = new Bundle();
                            try {
                                // Both values come from checkout.order, not from the reply; if
                                // reading them throws, the message is still sent without those
                                // keys.
                                bundle.putInt("order_id", checkout.order.getOrder_id());
                                bundle.putDouble("cart_amount", checkout.order.getTotal());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            orderMessage.setData(bundle);
                            // Sent after the cart is cleared, so the handler runs with an empty
                            // local cart.
                            checkout.orderPlacedHandler.sendMessage(orderMessage);
                            // Resetting these five preferences (cart amount 0, coupon "", discount
                            // flag false, pending flag false, discount 0) makes the next checkout
                            // start from a clean state.
                            Prefs.putDouble(AIE_APP_CONSTANTS.cartAmount, 0);
                            Prefs.putString(
                                    AIE_APP_CONSTANTS.couponCode,
                                    "");
                            Prefs.putBoolean(
                                    AIE_APP_CONSTANTS.discountApplied,
                                    false);
                            Prefs.putBoolean(
                                    AIE_APP_CONSTANTS.orderPending, false);
                            Prefs.putDouble(
                                    AIE_APP_CONSTANTS.discountAmount, 0);

                        } else {
                            Toast.makeText(
                                    context,
                                    "Payment is not successful, please retry",
                                    Toast.LENGTH_LONG).show();

                        }

                    } else if (data.getInt("code") == 401) {

                        // The order status is fetched again with the same orderStatus.
                        checkout.loginAndPlaceOrder(orderStatus);

                    } else {
                        Toast.makeText(
                                context,
                                "Internal error while placing order, Please Retry",
                                Toast.LENGTH_LONG).show();

                        checkout.checkoutButton
                                .setEnabled(true);
                    }
                } else {

                    Toast.makeText(
                            context,
                            "Internal error while placing order, Please Retry",
                            Toast.LENGTH_LONG).show();
                    checkout.checkoutButton.setEnabled(true);
                }

            } catch (JSONException e) {
                // Reached when "code" is not an integer, for example a string such as "ok".
                Toast.makeText(context,
                        "Internal error while placing order, Please Retry",
                        Toast.LENGTH_LONG).show();

                checkout.checkoutButton.setEnabled(true);
                e.printStackTrace();
            }
        } else {
            // The request itself failed, so no code is available.
            Toast.makeText(context,
                    "Internal error while placing order, Please Retry",
                    Toast.LENGTH_LONG).show();

            checkout.checkoutButton.setEnabled(true);
        }
    }
}
