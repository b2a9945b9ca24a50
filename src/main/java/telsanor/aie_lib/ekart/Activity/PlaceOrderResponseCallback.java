/*
 * Handles the reply to an order submission made with a given payment type. For code 200 with type
 * 1, the order completes at once: the cart is cleared, the server's order id and the order total
 * go to orderPlacedHandler, and the stored cart, coupon, discount and pending values are reset.
 * For code 200 with any other type, the server's order id is copied onto the order and the
 * Instamojo screen opens for a result. Code 401 triggers a login and a new submission with the
 * same type. Code 100 shows the server's own message, and other failures show a generic retry
 * toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;
import telsanor.aie_lib.ekart.Util.AIE_U_INSTAMOJO;

import org.json.JSONException;
import org.json.JSONObject;

class PlaceOrderResponseCallback implements OnRestCallback {

    final AIE_M_CHECKOUT checkout;
    /**
     * 1 is the immediate-completion path; any other value goes through the Instamojo payment
     * screen.
     */
    final int paymentType;
    final AIE_M_ORDER order;
    final Context context;

    PlaceOrderResponseCallback(AIE_M_CHECKOUT checkout, int paymentType, AIE_M_ORDER order, Context context) {
        this.checkout = checkout;
        this.paymentType = paymentType;
        this.order = order;
        this.context = context;
    }

    @Override
    public void onResult(boolean status, JSONObject data) {

        if (status) {

            try {
                if (data.has("code")) {

                    if (data.getInt("code") == 200) {
                        // The loader is hidden for every code-200 reply, whichever branch follows.
                        checkout.loadingBar.setVisibility(View.GONE);
                        if (paymentType == 1) {
                            new AIE_D_CART_QRY().clearCart(checkout.getBaseContext());
                            Message orderMessage = new Message();
                            Bundle bundle = new Bundle();
                            try {
                                // The order id comes from the server reply here; a missing key is
                                // caught and the message is still sent without it.
                                bundle.putInt("order_id", data.getInt("order_id"));
                                bundle.putDouble("cart_amount", order.getTotal());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            orderMessage.setData(bundle);
                            checkout.orderPlacedHandler.sendMessage(orderMessage);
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
                            // If a non-type-1 reply has no order_id, nothing further happens: no
                            // payment screen opens and the button is not touched.
                            if (data.has("order_id")) {


                                // The id is stored on the order passed in, so later steps on that
                                // object see the server-assigned id.
                                order.setOrder_id(data.getInt("order_id"));

                                Intent intent = new Intent(
                                        checkout,
                                        AIE_U_INSTAMOJO.class);
                                intent.putExtra(
                                        "cart_amount",
                                        Double.parseDouble(checkout.totalText
                                                .getText().toString()));
                                // The payment result returns to checkout under request code 9991.
                                checkout.startActivityForResult(intent, 9991);
                            }
                        }

                    } else if (data.getInt("code") == 401) {
                        // The loader is left as it is; the retry after login uses the same
                        // paymentType.
                        checkout.loginAndPlaceOrder(paymentType);

                    } else if (data.getInt("code") == 100) {

                        checkout.loadingBar.setVisibility(View.GONE);
                        // In this reply "data" holds a message string rather than a boolean.
                        Toast.makeText(this.context, data.getString("data"), Toast.LENGTH_LONG).show();

                    } else {
                        checkout.loadingBar.setVisibility(View.GONE);

                        Toast.makeText(
                                context,
                                "Internal error while placing order, Please Retry",
                                Toast.LENGTH_LONG).show();
                        checkout.checkoutButton
                                .setEnabled(true);
                    }
                } else {

                    checkout.loadingBar.setVisibility(View.GONE);
                    Toast.makeText(
                            context,
                            "Internal error while placing order, Please Retry",
                            Toast.LENGTH_LONG).show();
                    checkout.checkoutButton.setEnabled(true);
                }

            } catch (JSONException e) {
                checkout.loadingBar.setVisibility(View.GONE);


                Toast.makeText(context,
                        "Internal error while placing order, Please Retry",
                        Toast.LENGTH_LONG).show();
                checkout.checkoutButton.setEnabled(true);
                e.printStackTrace();
            }

        } else {
            checkout.loadingBar.setVisibility(View.GONE);
            Toast.makeText(context,
                    "Internal error while placing order, Please Retry",
                    Toast.LENGTH_LONG).show();
            checkout.checkoutButton.setEnabled(true);
        }
    }
}
