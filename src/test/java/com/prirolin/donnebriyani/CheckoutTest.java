/*
 * Exercises checkout end to end under Robolectric. openCheckout starts the app, stores category
 * 1's products and a cart, creates a customer with one address on the server, and opens the
 * checkout screen. The tests check the rows, address and totals shown, and how delivery option,
 * tax type, rate and coupon change the total. They also cover the rules that refuse an order, and
 * the order, online-payment and re-login flows as the server records them. Toasts are shadowed to
 * carry a text view like a device's, and checks on server replies wait through waitFor.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToastPresenter;

import com.android.volley.RequestQueue;
import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_DCL;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Util.AIE_U_INSTAMOJO;
import telsanor.aie_lib.ekart.Util.AIE_U_Singleton;

/** Checkout: totals, delivery options, coupon, placing an order and online payment. */
@Config(shadows = CheckoutTest.DeviceToast.class)
public class CheckoutTest extends AppTestBase {

    /** A text toast as a device makes it for an app that targets SDK 28: with its text view (Robolectric's has none). */
    @Implements(Toast.class)
    public static class DeviceToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Robolectric's shadow makes the toast and records its text for getTextOfLatestToast;
            // only the view is added here.
            Toast toast = ShadowToast.makeText(context, text, duration);
            // The platform's ToastPresenter builds the standard text toast view for this text.
            toast.setView(ToastPresenter.getTextToastView(context, text));
            return toast;
        }
    }

    /**
     * Starts the app, stores category 1's products as its tab does and puts one of each given id in the cart
     * at the price the add button uses; a customer with one address on the server; opens checkout.
     */
    AIE_M_PRIROLIN_CHECKOUT openCheckout(int... productIds) throws Exception {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        // Set by the product-list callback once storing is done; the test waits on it.
        boolean[] stored = new boolean[1];
        new AIE_D_GET_PRODUCT_LIST(home, 1, (ok, list) -> {
            // Stored as the category tab stores them, so checkout can read names and prices
            // locally.
            new AIE_D_PRODUCT_QRY().saveAll((ArrayList<AIE_M_PRODUCT_LIST>) list, home);
            for (AIE_M_PRODUCT_LIST product : (ArrayList<AIE_M_PRODUCT_LIST>) list) {
                for (int id : productIds) {
                    if (product.getProduct_id() == id) {
                        // The discounted price when non-zero, else the list price; for example,
                        // dprice 0 and price 199 puts the item in at 199.
                        double price = product.getDprice() != 0 ? product.getDprice() : product.getAie_product_price();
                        new AIE_D_CART_QRY().incrementQuantity(new AIE_M_Cart(id, 1, 0, 0, price), home);
                    }
                }
            }
            stored[0] = true;
        });
        waitFor(() -> stored[0]);
        // Drops intents from the start, so waitForStart sees only what checkout launches.
        shadowOf(home).clearNextStartedActivities();
        int customerId = server.addCustomer(new JSONObject().put("firstname", "Asha")
                .put("mobile_number", "9876543210").put("email", "asha@example.com")).getInt("customer_id");
        server.addAddress(customerId, new JSONObject().put("firstname", "Asha").put("address_1", "12 MG Road")
                .put("address_2", "2nd Cross").put("land_mark", "Metro").put("area", "Indiranagar")
                .put("city", "Bengaluru").put("postcode", "560038").put("mobile_number", "9876543210"));
        // Customer id, contact details and branch are set in Prefs before checkout opens.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, customerId);
        Prefs.putString(AIE_APP_CONSTANTS.MOBILE_NUMBER, "9876543210");
        Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_EMAIL, "asha@example.com");
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 1);
        // visible() attaches the window, so views are really shown and laid out for screenText.
        AIE_M_PRIROLIN_CHECKOUT checkout = Robolectric.buildActivity(AIE_M_PRIROLIN_CHECKOUT.class).setup().visible().get();
        // The button is awaited as enabled, after checkout's startup replies.
        waitFor(() -> checkout.checkoutButton.isEnabled());
        return checkout;
    }

    static String total(Activity checkout) {
        return ((TextView) checkout.findViewById(R.id.total_chrge)).getText().toString();
    }

    /** Chooses the options by their radios and taps Place Order. */
    static void placeOrder(Activity checkout, int diningId, int paymentId) {
        checkout.findViewById(diningId).performClick();
        checkout.findViewById(paymentId).performClick();
        checkout.findViewById(R.id.btn_submit).performClick();
    }

    static void waitForStart(Activity from, Class<?> screen) {
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        });
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkoutShowsTheRowsTheAddressAndTheTotals() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        String shown = screenText(checkout);
        // Address lines, item rows (name, quantity, price, line total) and both option groups
        // appear in this order.
        assertTrue(shown, shown.contains("Asha\n12 MG Road,2nd Cross\nMetro,Indiranagar\nBengaluru,560038\nMobile No:9876543210"));
        assertTrue(shown, shown.contains("Items(2)\nChicken biryani\n1\n199.0\n199.0\nMutton biryani\n1\n320.0\n320.0"));
        assertTrue(shown, shown.contains("Home Delivery\nTake Away\nDine in Restaurant"));
        // The totals below work out as 199 + 320 = 519; 5 % of that is 25.95, counted twice;
        // adding 10 and 30 gives 610.9.
        assertTrue(shown, shown.contains("Cash on Delivery\nOnline Payment"));
        // subtotal, tax 5 %, service tax 5 % (no option chosen yet), packing 10, delivery 30
        assertTrue(shown, shown.contains("Sub Total\n519.0\nTax\n₹\n25.95\nService Tax\n25.95\nPacking Charge\n₹\n10.0\n"
                + "Delivery Charge\n30.0\nTotal\n610.9"));

        // the date picker runs from the server's date to two days later
        waitFor(() -> checkout.selectedDate != null);
        // Picker bounds are compared by day only, as dd-MM-yyyy, against today and today plus two
        // days.
        checkout.findViewById(R.id.date_edtxt).performClick();
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_YEAR, 2);
        assertEquals(day.format(new Date()), day.format(new Date(picker.getMinDate())));
        assertEquals(day.format(last.getTime()), day.format(new Date(picker.getMaxDate())));
    }

    @Test
    public void cashOnDeliveryOnlyWhenOfferedAndNoDatePickerBeforeTheServersDate() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        // Removing the cash row from the local SETTINGS table must hide that option on the next
        // checkout.
        AIE_D_DCL.getInstance(checkout).getWritableDatabase().execSQL("DELETE FROM SETTINGS WHERE VALUE = 'Cash on Delivery'");
        // offline, so the server's date never arrives
        server.stop();
        AIE_M_PRIROLIN_CHECKOUT again = Robolectric.buildActivity(AIE_M_PRIROLIN_CHECKOUT.class).setup().get();
        // The cash radio is gone while online payment stays.
        assertEquals(View.GONE, again.findViewById(R.id.cash_on_delivery).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.pay_online).getVisibility());
        again.findViewById(R.id.date_edtxt).performClick();
        // No date picker opens without the server's date.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void totalsFollowTheDeliveryOptionAndEachTaxType() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        // Home delivery: 519 + 25.95 tax + 10 packing + 30 delivery = 584.95, with no service tax.
        checkout.findViewById(R.id.home_delivery).performClick();
        assertEquals("584.95", total(checkout));
        checkout.findViewById(R.id.take_delivery).performClick();
        assertEquals("584.95", total(checkout));
        // Dine-in drops delivery and adds service tax: 519 + 25.95 + 25.95 + 10 = 580.9.
        checkout.findViewById(R.id.dine_delivery).performClick();
        assertEquals("580.9", total(checkout));

        // TAX a fixed 5, PACKAGE 10 % and DELIVERY 30 % of the subtotal (dine-in comes to the same sum by chance)
        AIE_D_DCL.getInstance(checkout).getWritableDatabase()
                .execSQL("UPDATE TAX SET TYPE = CASE name WHEN 'TAX' THEN 'A' ELSE 'P' END");
        checkout.findViewById(R.id.home_delivery).performClick();
        // 519 + 5 fixed tax + 51.9 (10 %) + 155.7 (30 %) = 731.6.
        assertEquals("731.6", total(checkout));
        checkout.findViewById(R.id.dine_delivery).performClick();
        assertEquals("580.9", total(checkout));
    }

    @Test
    public void pricesRatesAndTheSubtotalKeepTheirCents() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT first = openCheckout(101, 102);
        // The stored product price and a cart row for it are both set to 199.5.
        AIE_D_DCL.getInstance(first).getWritableDatabase().execSQL("UPDATE ProductList SET dprice = '199.5' WHERE product_id = 101");
        new AIE_D_CART_QRY().insertCart(new AIE_M_Cart(101, 1, 0, 0, 199.5), first);
        AIE_D_DCL.getInstance(first).getWritableDatabase()
                .execSQL("UPDATE TAX SET rate = CASE name WHEN 'TAX' THEN 12.5 WHEN 'PACKAGE' THEN 10.5 ELSE 30.5 END");
        // A new checkout is opened so it reads the changed tables.
        AIE_M_PRIROLIN_CHECKOUT checkout = Robolectric.buildActivity(AIE_M_PRIROLIN_CHECKOUT.class).setup().visible().get();
        waitFor(() -> checkout.checkoutButton.isEnabled());
        String shown = screenText(checkout);
        assertTrue(shown, shown.contains("Chicken biryani\n1\n199.5\n199.5\n"));
        // 12.5 % of 519.5 is 64.9375, shown as 64.94; 519.5 + 64.94 + 64.94 + 10.5 + 30.5 =
        // 690.38.
        assertTrue(shown, shown.contains("Sub Total\n519.5\nTax\n₹\n64.94\nService Tax\n64.94\nPacking Charge\n₹\n10.5\n"
                + "Delivery Charge\n30.5\nTotal\n690.38"));
    }

    @Test
    public void aValidCouponLowersTheTotal() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        // Apply with an empty code is refused with a toast.
        checkout.findViewById(R.id.apply_btn).performClick();
        assertEquals("Enter coupon code", ShadowToast.getTextOfLatestToast());

        checkout.couponInput.setText("WELCOME10");
        checkout.findViewById(R.id.apply_btn).performClick();
        waitForToast("Coupon applied successfully");
        // The total is compared exactly as the screen shows it, here with no fraction.
        assertEquals("559", total(checkout));
    }

    @Test
    public void cashOnDeliveryCreatesTheOrderClearsTheCartAndOpensTheConfirmation() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        placeOrder(checkout, R.id.home_delivery, R.id.cash_on_delivery);
        waitForStart(checkout, AIE_ORDER_CONFIRMATION.class);

        JSONObject order = server.orders().getJSONObject(0);
        assertEquals("Cash on Delivery", order.getString("payment_method"));
        assertEquals("Home Delivery", order.getString("order_type"));
        assertEquals(1, order.getInt("order_status_id"));
        // packing charge as tax, the TAX rate's 5 % as tax3 (VAT)
        assertEquals(10.0, order.getDouble("tax"), 0);
        assertEquals(25.95, order.getDouble("tax3"), 0);
        assertEquals(2, order.getJSONArray("products").length());
        // The created order's id is kept in Prefs.
        assertEquals(order.getInt("order_id"), Prefs.getInt(AIE_APP_CONSTANTS.ORDER_ID, 0));
        assertEquals(0, new AIE_D_CART_QRY().getAllCarts(checkout).size());
        waitFor(() -> server.lastSms() != null);
        // The order's SMS carries MOB- followed by the order id.
        assertTrue(server.lastSms(), server.lastSms().contains("MOB-" + order.getInt("order_id")));
    }

    @Test
    public void aCommaDecimalLocalePlacesTheOrderWithAFractionalDiscount() throws Exception {
        // the store's percentage taxes give totals with a fraction; a coupon took 51.9 off
        Locale locale = Locale.getDefault();
        // German formatting writes decimals with a comma; the server must still receive 51.9, and
        // finally restores the locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
            // The discount goes straight into Prefs instead of through a coupon.
            Prefs.putDouble(AIE_APP_CONSTANTS.DISCOUNT_AMOUNT, 51.9);
            placeOrder(checkout, R.id.home_delivery, R.id.cash_on_delivery);
            waitForStart(checkout, AIE_ORDER_CONFIRMATION.class);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(51.9, server.orders().getJSONObject(0).getDouble("coupon_discount"), 0);
    }

    /** Places an online-payment order and runs the payment screen it opens (back there asks first); returns its result. */
    int payOnline(AIE_M_PRIROLIN_CHECKOUT checkout) {
        placeOrder(checkout, R.id.home_delivery, R.id.pay_online);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(checkout).getNextStartedActivityForResult()) != null);
        // Checkout must start the payment screen for a result with request code 9991.
        assertEquals(9991, next[0].requestCode);
        // Built from the started intent and only created.
        AIE_U_INSTAMOJO payment = Robolectric.buildActivity(AIE_U_INSTAMOJO.class, next[0].intent).create().get();
        // Back must ask for confirmation; the test then waits for the screen to finish with
        // whatever result it sets.
        payment.onBackPressed();
        assertEquals("Are you sure, You want to cancel the order",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        waitFor(payment::isFinishing);
        int result = shadowOf(payment).getResultCode();
        // Hands the result back to checkout as the system would after startActivityForResult.
        shadowOf(checkout).receiveResult(next[0].intent, result, null);
        return result;
    }

    @Test
    public void onlinePaymentUnpaidFailsTheOrderAndAPaidRetryCompletesIt() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        // Unpaid, so back cancels; the order takes status 10 and the cart keeps both items for a
        // retry.
        assertEquals(Activity.RESULT_CANCELED, payOnline(checkout));
        waitForToast("Payment is not successful, please retry");
        assertEquals(10, server.orders().getJSONObject(0).getInt("order_status_id"));
        // The requested amount is the home-delivery total, 584.95.
        assertEquals(584.95, server.paymentRequests().getJSONObject(0).getDouble("amount"), 0.001);
        assertEquals(2, new AIE_D_CART_QRY().getAllCarts(checkout).size());

        // Marks the payment request with that id as paid on the server before the retry.
        server.markPaid("MOJO2");
        assertEquals(Activity.RESULT_OK, payOnline(checkout));
        waitForStart(checkout, AIE_ORDER_CONFIRMATION.class);
        // The retry is a new order at index 1 with status 2, and the cart is emptied.
        assertEquals(2, server.orders().getJSONObject(1).getInt("order_status_id"));
        assertEquals(0, new AIE_D_CART_QRY().getAllCarts(checkout).size());
    }

    @Test
    public void placeOrderIsRefusedWithoutDiningOptionPaymentMethodOrMinimumSubtotal() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        checkout.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select a Dining Options", ShadowToast.getTextOfLatestToast());
        checkout.findViewById(R.id.home_delivery).performClick();
        checkout.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select a Payment Method", ShadowToast.getTextOfLatestToast());

        // Removing the 320 row leaves a 199 subtotal, under the 400 minimum for home delivery.
        new AIE_D_CART_QRY().deleteCart(new AIE_M_Cart(102, 1, 0, 0, 320), checkout);
        placeOrder(checkout, R.id.home_delivery, R.id.cash_on_delivery);
        assertEquals("Delivery is applicable only for subtotal amount more than 400", ShadowToast.getTextOfLatestToast());
        // The button stays enabled so the user can change the order, and nothing reaches the
        // server.
        assertTrue(checkout.checkoutButton.isEnabled());
        assertEquals(0, server.orders().length());
    }

    @Test
    public void noOrderWhileOrderingIsClosed() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        // The server now reports ordering closed, which Place Order must check.
        server.setOrderingOpen(false);
        placeOrder(checkout, R.id.take_delivery, R.id.cash_on_delivery);
        waitForToast("Order is closed currently");
        assertTrue(checkout.checkoutButton.isEnabled());
        assertEquals(0, server.orders().length());
    }

    @Test
    public void aFailedOrderCheckLetsTheUserRetry() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        // the server can't be reached when the order is placed
        System.setProperty("store.url", "http://127.0.0.1:1");
        // Placed after the app was pointed at an address where nothing listens.
        placeOrder(checkout, R.id.take_delivery, R.id.cash_on_delivery);
        waitForToast("Internal Error Please Retry after Sometime");
        assertTrue(checkout.checkoutButton.isEnabled());
        // The progress view is hidden again and the button re-enabled for a retry.
        assertEquals(View.GONE, checkout.findViewById(R.id.google_progress).getVisibility());
    }

    @Test
    public void aRefusedTokenOnTheOrderPostLogsInAndPostsAgain() throws Exception {
        AIE_M_PRIROLIN_CHECKOUT checkout = openCheckout(101, 102);
        String oldToken = AIE_APP_CONSTANTS.getAccessToken();
        boolean[] expired = new boolean[1];
        // the token expires as the order post is queued, after the ordering-open check used it
        AIE_U_Singleton.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            // The flag keeps the retried post from expiring tokens again, so the second attempt
            // can succeed.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().contains("/order?") && !expired[0]) {
                expired[0] = true;
                server.expireTokens();
            }
        });
        placeOrder(checkout, R.id.dine_delivery, R.id.cash_on_delivery);
        waitForStart(checkout, AIE_ORDER_CONFIRMATION.class);
        assertTrue(expired[0]);
        // A new token shows that the refused post led to a login.
        assertTrue(!oldToken.equals(AIE_APP_CONSTANTS.getAccessToken()));
        JSONArray orders = server.orders();
        // Exactly one order, so the retried post created no duplicate.
        assertEquals(1, orders.length());
        assertEquals("Dine in Restaurant", orders.getJSONObject(0).getString("order_type"));
    }
}
