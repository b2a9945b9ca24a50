/*
 * Robolectric tests cover the order confirmation, the my-orders list with one order's details, and
 * the order history, all read from orders seeded on `server`. registerCustomer must run before
 * placeOrder because placeOrder reads the customerId and addressId it sets. Every order placeOrder
 * creates has the same products and charges, so assertDetails checks one fixed set of values
 * against both detail screens. Other tests check the newest-first row order, the empty cases, a
 * login repeated after a refused token, and the label and colour for each status id.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

/** Orders: the confirmation after checkout, my orders with one order's details, the order history. */
public class OrdersTest extends AppTestBase {

    /**
     * Set by registerCustomer and read by placeOrder; both stay 0 until a customer is registered.
     */
    private int customerId;
    private int addressId;

    /** A registered customer with a delivery address, whose id is kept in Prefs as registration keeps it. */
    private void registerCustomer() throws Exception {
        customerId = server.addCustomer(new JSONObject().put("firstname", "Asha").put("email", "asha@example.com")
                .put("mobile_number", "9876543210")).getInt("customer_id");
        addressId = server.addAddress(customerId, new JSONObject().put("firstname", "Asha")
                .put("address_1", "12 Lake Road").put("land_mark", "Near the park").put("city", "Bengaluru")
                .put("postcode", "560001").put("mobile_number", "9876543210")).getInt("address_id");
        // The order screens find the customer through this Prefs id, not through the server
        // record.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, customerId);
    }

    /** An order as checkout posts it: two chicken biryani and one veg biryani. */
    private int placeOrder(int statusId) throws Exception {
        // Product 101 twice and product 103 once. The screens show these as Chicken biryani 2 at
        // 398 and Veg biryani 1 at 180, and 398 + 180 = 578 is the total posted below.
        JSONArray products = new JSONArray().put(new JSONObject().put("product_id", 101).put("quantity", 2))
                .put(new JSONObject().put("product_id", 103).put("quantity", 1));
        // The screens show ₹615 for this order, which equals 578 + 10 + 30 + 5 + 12 − 20: the
        // total plus the four tax fields, minus the coupon discount.
        return server.addOrder(customerId, new JSONObject().put("aie_m_productlist", products).put("total", 578)
                .put("tax", 10).put("tax1", 30).put("tax2", 5).put("tax3", 12).put("coupon_discount", 20)
                .put("order_type", "Home Delivery").put("payment_method", "Cash on Delivery")
                .put("address_id", addressId).put("deliveryDate", "2024-05-06 19:30:00")
                .put("order_status_id", statusId)).getInt("order_id");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Exact specs of 1080 by 6000 give the list room to create a row view for each item; with a
     * smaller height, only the rows that fit would exist as children.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /**
     * Joins date, order id, dining type, total and status with single spaces, in the same order as
     * the expected row strings.
     */
    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.date_time_txt)).getText() + " "
                + ((TextView) row.findViewById(R.id.order_id_txt)).getText() + " "
                + ((TextView) row.findViewById(R.id.dining_txt)).getText() + " "
                + ((TextView) row.findViewById(R.id.total)).getText() + " "
                + ((TextView) row.findViewById(R.id.status_txt)).getText();
    }

    private static void assertDetails(Activity screen, int orderId) {
        assertEquals(String.valueOf(orderId), text(screen, R.id.order_id));
        // The delivery date-time is shown as the date, a bar, and hours:minutes, with the seconds
        // dropped.
        assertEquals("2024-05-06 | 19:30", text(screen, R.id.date_time));
        assertEquals("₹615", text(screen, R.id.total));
        assertEquals("Cash on Delivery", text(screen, R.id.payment_txt));
        assertEquals("Home Delivery", text(screen, R.id.dining_txt));
        assertEquals("Order Pending", text(screen, R.id.order_status_txt));
        assertEquals("Asha 12 Lake Road Near the park Bengaluru 560001 9876543210", text(screen, R.id.name) + " "
                + text(screen, R.id.addrs1) + " " + text(screen, R.id.addrs2) + " " + text(screen, R.id.city_txt)
                + " " + text(screen, R.id.pin_txt) + " " + text(screen, R.id.mobile_txt));
        // The views map to the posted fields as discount to coupon_discount, pack to tax, delivery
        // to tax1, service tax to tax2 and VAT to tax3.
        assertEquals("₹20 ₹10 ₹30 ₹5 ₹12", text(screen, R.id.discount) + " " + text(screen, R.id.pack_txt) + " "
                + text(screen, R.id.delivery_txt) + " " + text(screen, R.id.service_tax) + " " + text(screen, R.id.vat));
        RecyclerView items = screen.findViewById(R.id.items_recycler);
        layOut(items);
        assertEquals(2, items.getChildCount());
        // (?s) lets '.' cross line breaks. The lazy prefix and the greedy middle keep the text
        // from the first "Chicken biryani" through the last "180\n", so the item rows are compared
        // without the rest of the screen.
        assertEquals("Chicken biryani\n2\n398\nVeg biryani\n1\n180\n",
                screenText(screen).replaceAll("(?s).*?(Chicken biryani.*180\n).*", "$1"));
    }

    @Test
    public void confirmationShowsThePlacedOrderWithItsProducts() throws Exception {
        registerCustomer();
        // An earlier order with another status makes the screen pick the order whose id is stored
        // in Prefs, not simply the only one.
        placeOrder(5);
        int orderId = placeOrder(1);
        Prefs.putInt(AIE_APP_CONSTANTS.ORDER_ID, orderId);
        AIE_ORDER_CONFIRMATION screen = Robolectric.buildActivity(AIE_ORDER_CONFIRMATION.class).setup().get();
        // The id, the charges and the item list fill in separately, so all three are waited for.
        waitFor(() -> screen.itemsRecycler.getAdapter() != null && screen.orderIdText.length() > 0
                && screen.vatText.length() > 0);
        assertDetails(screen, orderId);

        screen.okButton.performClick();
        assertEquals(AIE_M_MAIN_T3.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myOrdersListsTheCustomersOrdersAndATapOpensItsDetails() throws Exception {
        registerCustomer();
        // Both orders are identical, so only their ids and their positions in the list tell them
        // apart.
        int first = placeOrder(1);
        int second = placeOrder(1);
        MY_ORDERS_NEW orders = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        waitFor(() -> orders.ordersList.getAdapter() != null);
        layOut(orders.ordersList);
        assertEquals(2, orders.ordersList.getChildCount());
        // The later order is row 0, so the list is newest first. The date shown is today's placing
        // date, not the delivery date.
        assertEquals(today() + " " + second + " Home Delivery 615 Order Pending",
                row(orders.ordersList.getChildAt(0)));

        // Row 1 is the older order, so its details must show `first`.
        orders.ordersList.getChildAt(1).findViewById(R.id.relative).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        AIE_ORDER_CONFIRMATION_NEW details = Robolectric.buildActivity(AIE_ORDER_CONFIRMATION_NEW.class, open).setup().get();
        waitFor(() -> details.itemsRecycler.getAdapter() != null && details.vatText.length() > 0);
        assertDetails(details, first);

        details.okButton.performClick();
        assertEquals(MY_ORDERS_NEW.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderDetailsWithNoRowLeaveTheScreenAsItIs() throws Exception {
        AIE_ORDER_CONFIRMATION_NEW details = Robolectric.buildActivity(AIE_ORDER_CONFIRMATION_NEW.class).setup().get();
        // A reply with code 0 but an empty data array must not fail; the views keep their empty
        // text.
        details.showOrderDetails(new JSONObject().put("code", 0).put("data", new JSONArray()));
        assertEquals("", text(details, R.id.order_id));
    }

    @Test
    public void orderHistoryGroupsProductsUnderTheirOrders() throws Exception {
        registerCustomer();
        int first = placeOrder(1);
        int second = placeOrder(5);
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        waitFor(() -> history.orderList.getExpandableListAdapter() != null);
        // Group 0 is the newer, delivered order; expanding group 1 shows the older order's
        // products, each with unit price, line total and quantity, followed by the order total.
        history.orderList.expandGroup(1);
        layOut(history.orderList);
        assertEquals("My Orders\n" + second + "\nOrder Delivered\n" + today() + "\n" + first + "\nOrder Pending\n"
                + today() + "\nChicken Biryani\nX\n₹199.0\n=\n₹398.0\n2\nVeg Biryani\nX\n₹180.0\n=\n₹180.0\n1\n"
                + "Total\n₹615.0\n", screenText(history));
    }

    @Test
    public void noOrdersFoundOnMyOrdersAndOrderHistory() throws Exception {
        registerCustomer();
        MY_ORDERS_NEW orders = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        // My orders reports an empty list with a toast and never sets an adapter, while the
        // history shows its empty view instead.
        waitFor(() -> "No Orders Found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(orders.ordersList.getAdapter());

        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        waitFor(() -> history.empty.getVisibility() == View.VISIBLE);
        assertNull(history.orderList.getExpandableListAdapter());
    }

    @Test
    public void aRefusedTokenLogsInAgainAndTheRequestIsRepeated() throws Exception {
        registerCustomer();
        placeOrder(1);
        placeOrder(5);
        MY_ORDERS_NEW first = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        waitFor(() -> first.ordersList.getAdapter() != null);
        // The first screen loaded with a good token; keeping it lets the test check later that a
        // new one replaced it.
        String expired = AIE_APP_CONSTANTS.getToken();
        server.expireTokens();
        // This screen's request is refused, so it must log in, repeat the request and still list
        // both orders.
        MY_ORDERS_NEW orders = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        waitFor(() -> orders.ordersList.getAdapter() != null);
        assertEquals(2, orders.ordersList.getAdapter().getItemCount());
        assertNotEquals(expired, AIE_APP_CONSTANTS.getToken());

        // the order history's orders request goes out with a good token, its products request with a refused one
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).create().get();
        // Putting the refused token back after create and before the wait means the history's
        // later requests use it, so the history must log in again by itself.
        AIE_APP_CONSTANTS.setToken(expired);
        waitFor(() -> history.orderList.getExpandableListAdapter() != null);
        assertEquals(2, history.orderList.getExpandableListAdapter().getGroupCount());
        assertNotEquals(expired, AIE_APP_CONSTANTS.getToken());
    }

    @Test
    public void eachStatusIdShowsItsLabel() throws Exception {
        registerCustomer();
        // Orders are placed in this sequence and listed newest first, so row 0 has status 10 and
        // row 6 has status 1. Read backwards, the labels pair 10 Payment Failure, 7 Cancelled, 5
        // Order Delivered, 3 Out for Delivery, 2 Processing, 17 Initiated and 1 Pending.
        for (int status : new int[] {1, 17, 2, 3, 5, 7, 10}) {
            placeOrder(status);
        }
        String[] labels = {"Payment Failure", "Cancelled", "Order Delivered", "Order Out for Delivery",
                "Order Processing", "Initiated", "Order Pending"};
        MY_ORDERS_NEW orders = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        waitFor(() -> orders.ordersList.getAdapter() != null);
        layOut(orders.ordersList);
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        waitFor(() -> history.orderList.getExpandableListAdapter() != null);
        layOut(history.orderList);
        for (int i = 0; i < labels.length; i++) {
            TextView status = orders.ordersList.getChildAt(i).findViewById(R.id.status_txt);
            assertEquals(labels[i], status.getText().toString());
            // The two rows at the top, Payment Failure and Cancelled, are red; every other status
            // is green.
            assertEquals(Color.parseColor(i < 2 ? "#ec1d27" : "#37b547"), status.getCurrentTextColor());
            // The history lists its groups in the same order as my orders, so row i there carries
            // the same label.
            TextView groupStatus = history.orderList.getChildAt(i).findViewById(R.id.order_status);
            assertEquals(labels[i], groupStatus.getText().toString());
        }
    }

    private static String today() {
        // The lists show the day each order was placed, which here is the day the test runs;
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
