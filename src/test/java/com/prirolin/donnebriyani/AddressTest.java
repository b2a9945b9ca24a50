/*
 * Drives the address list and add-address screens under Robolectric against the local server that
 * the base class starts. The tests check what the list shows, and that adding, selecting and
 * deleting reach both the server and the caller. They also cover the empty-field and last-address
 * rules, re-login on a refused token, and failed posts. Each test first creates a customer on the
 * server and puts their id and mobile number in Prefs. Addresses are stored on the server before a
 * screen opens. Replies arrive off the main thread, so checks on them wait through waitFor.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import Adapter.CHECKOUT_ADDRES_ADAPTER;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.UploadData.AIE_U_ADDRESS;

/** Issue 6: the customer's delivery addresses (list, add, select, delete) and their rules. */
public class AddressTest extends AppTestBase {
    /**
     * Add-form field ids in the order of the values openAddForm types, and the order in which the
     * empty-field test clears them.
     */
    private static final int[] FORM = {R.id.editxt_firstnm, R.id.editxt_adrl1, R.id.editxt_adrl2,
            R.id.editxt_landmrk, R.id.editxt_city1, R.id.editxt_pin1};

    /**
     * Server-assigned id of the test customer; addresses are attached to it.
     */
    private int customerId;

    @Before
    public void storeCustomer() throws Exception {
        // The server's reply for the new customer carries its id; it and the mobile number are set
        // in Prefs before any screen is opened.
        customerId = server.addCustomer(new JSONObject().put("firstname", "Asha")
                .put("mobile_number", "9876543210").put("email", "asha@example.com")).getInt("customer_id");
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, customerId);
        Prefs.putString(AIE_APP_CONSTANTS.MOBILE_NUMBER, "9876543210");
    }

    private void storeAddress(String name, String street) throws Exception {
        // Addresses differ only in name and first street line, so tests tell rows apart by those
        // two values.
        server.addAddress(customerId, new JSONObject().put("firstname", name).put("address_1", street)
                .put("address_2", "2nd Cross").put("land_mark", "Near Park").put("area", "Indiranagar")
                .put("city", "Bengaluru").put("postcode", "560038").put("mobile_number", "9876543210"));
    }

    /** Opens the list screen and waits until it shows the given number of rows. */
    private static ActivityController<AIE_ADDRESS_LIST> openList(int rows) {
        // setup() runs the activity up to resumed; rows come from a server reply, so the adapter
        // is polled until it holds the expected count.
        ActivityController<AIE_ADDRESS_LIST> controller = Robolectric.buildActivity(AIE_ADDRESS_LIST.class).setup();
        RecyclerView list = controller.get().addressList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Rows exist as views only after a layout pass, which the test must trigger itself.
        layout(list);
        return controller;
    }

    private static void layout(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs; the fixed 1080 x 2000 layout leaves room for the
        // few rows used here, so findViewHolderForAdapterPosition can find them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
    }

    private static AIE_M_ADD_ADDRESS_T3 openAddForm(Intent intent) {
        AIE_M_ADD_ADDRESS_T3 form = Robolectric.buildActivity(AIE_M_ADD_ADDRESS_T3.class, intent).setup().get();
        Spinner areas = form.findViewById(R.id.deliveryarea);
        // The area spinner is filled from a server reply; waiting gives a later setSelection items
        // to choose from.
        waitFor(() -> areas.getAdapter() != null);
        // One value per FORM id, in the same order.
        String[] values = {"Meera", "7 Lake View", "1st Main", "Opp. Temple", "Bengaluru", "560034"};
        for (int i = 0; i < FORM.length; i++) {
            ((EditText) form.findViewById(FORM[i])).setText(values[i]);
        }
        return form;
    }

    @Test
    public void listShowsTheCustomersStoredAddresses() throws Exception {
        storeAddress("Home", "12 MG Road");
        storeAddress("Office", "80 Residency Road");

        // A row reads name, then street lines joined by a comma, landmark and area, city and
        // postcode, then the mobile number.
        String shown = screenText(openList(2).get());
        assertTrue(shown, shown.contains("Home\n12 MG Road,2nd Cross\nNear Park,Indiranagar\nBengaluru,560038\nMobile No:9876543210"));
        assertTrue(shown, shown.contains("Office\n80 Residency Road"));
    }

    @Test
    public void addSavesTheAddressOnTheServerAndTheListShowsIt() throws Exception {
        storeAddress("Home", "12 MG Road");
        ActivityController<AIE_ADDRESS_LIST> list = openList(1);
        // Add only starts the form by intent; the test builds that form itself from the recorded
        // intent.
        list.get().findViewById(R.id.btn_submit).performClick();
        Intent toForm = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AIE_M_ADD_ADDRESS_T3.class.getName(), toForm.getComponent().getClassName());

        AIE_M_ADD_ADDRESS_T3 form = openAddForm(toForm);
        ((Spinner) form.findViewById(R.id.deliveryarea)).setSelection(2);
        // Submitted after choosing spinner position 2, which the saved address later shows as
        // Koramangala.
        form.findViewById(R.id.btn_submit1).performClick();
        waitFor(form::isFinishing);
        assertEquals("Address Added Successfuly", ShadowToast.getTextOfLatestToast());
        // Index 1, because the stored Home address is at index 0.
        JSONObject saved = server.addresses().getJSONObject(1);
        assertEquals("7 Lake View", saved.getString("address_1"));
        assertEquals("Koramangala", saved.getString("area"));

        // Pause and resume must make the list load again, so the new address shows without
        // reopening the screen.
        list.pause().resume();
        RecyclerView rows = list.get().addressList;
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        assertTrue(screenText(list.get()).contains("Meera\n7 Lake View,1st Main\nOpp. Temple,Koramangala"));
    }

    @Test
    public void selectingAnAddressReturnsItsIndexToTheCaller() throws Exception {
        storeAddress("Home", "12 MG Road");
        storeAddress("Office", "80 Residency Road");
        AIE_ADDRESS_LIST list = openList(2).get();

        // Clicking the radio of row 1 (Office) is the selection.
        list.addressList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_address).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The chosen index comes back as the address_sel extra, with -1 meaning absent; the
        // address text is also kept in Prefs.
        assertEquals(1, shadowOf(list).getResultIntent().getIntExtra("address_sel", -1));
        assertTrue(Prefs.getString(AIE_APP_CONSTANTS.SELECTED_ADDRESS, "").contains("80 Residency Road"));
    }

    @Test
    public void deleteFromTheListRemovesTheAddressOnTheServer() throws Exception {
        storeAddress("Home", "12 MG Road");
        storeAddress("Office", "80 Residency Road");
        AIE_ADDRESS_LIST list = openList(2).get();

        // Deletes row 0, Home, so only Office should remain.
        list.addressList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_img).performClick();
        waitFor(() -> server.addresses().length() == 1);
        assertEquals("Office", server.addresses().getJSONObject(0).getString("firstname"));
        assertEquals(1, list.addressList.getAdapter().getItemCount());
        assertEquals(0, shadowOf(list).getResultIntent().getIntExtra("address_sel", -1));
        // The toast follows the server reply, so it is waited for rather than checked at once.
        waitFor(() -> "Address deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The checkout card's adapter with its delete icon shown, on the list screen's RecyclerView. */
    @Test
    public void deleteFromTheCheckoutCardRemovesTheAddressOnTheServer() throws Exception {
        storeAddress("Home", "12 MG Road");
        storeAddress("Office", "80 Residency Road");
        AIE_ADDRESS_LIST list = openList(2).get();
        // Built over the screen's own address list, then laid out again so its rows exist as
        // views.
        list.addressList.setAdapter(new CHECKOUT_ADDRES_ADAPTER(list, list.addresses, true));
        layout(list.addressList);

        // Deletes row 1 (Office) this time, so Home must stay on the server and on screen.
        list.addressList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_img).performClick();
        waitFor(() -> server.addresses().length() == 1);
        assertEquals("Home", server.addresses().getJSONObject(0).getString("firstname"));
        // Laid out again so the removed row's views no longer reach screenText.
        layout(list.addressList);
        String shown = screenText(list);
        assertTrue(shown.contains("12 MG Road"));
        assertFalse(shown.contains("80 Residency Road"));
    }

    @Test
    public void eachEmptyFieldOfTheAddFormStopsTheSave() {
        AIE_M_ADD_ADDRESS_T3 form = openAddForm(new Intent());
        // Each pass clears one field, expects the save to stop with a "required" error on it, then
        // restores the value before the next field.
        for (int field : FORM) {
            EditText input = form.findViewById(field);
            String value = input.getText().toString();
            input.setText("");
            form.findViewById(R.id.btn_submit1).performClick();
            assertEquals("required", String.valueOf(input.getError()));
            input.setText(value);
        }
        // With every field filled again the save must go through, leaving exactly one address,
        // since this test stored none.
        form.findViewById(R.id.btn_submit1).performClick();
        waitFor(form::isFinishing);
        assertEquals(1, server.addresses().length());
    }

    /** From the list screen and from the checkout card. */
    @Test
    public void theLastAddressCannotBeDeleted() throws Exception {
        storeAddress("Home", "12 MG Road");
        AIE_ADDRESS_LIST list = openList(1).get();

        // With a single address, delete is refused with a toast and the screen stays open.
        list.addressList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_img).performClick();
        assertEquals("Minimum one delivery address should be selected", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        // Reset so the second check cannot pass on the first toast's text.
        ShadowToast.reset();
        list.addressList.setAdapter(new CHECKOUT_ADDRES_ADAPTER(list, list.addresses, true));
        layout(list.addressList);
        list.addressList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_img).performClick();
        assertEquals("Minimum one delivery address should be selected", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.addressList.getAdapter().getItemCount());
        assertEquals(1, server.addresses().length());
    }

    @Test
    public void anExpiredTokenLogsInAgainAndRepeatsTheAreasRequestAndTheAddressPost() {
        // Expiring tokens before the form opens makes the areas request itself meet a refused
        // token.
        server.expireTokens();
        AIE_M_ADD_ADDRESS_T3 form = openAddForm(new Intent());
        // Five areas arrive only if the areas request succeeded after logging in again.
        assertEquals(5, ((Spinner) form.findViewById(R.id.deliveryarea)).getAdapter().getCount());
        String token = AIE_APP_CONSTANTS.getAccessToken();
        // Expired again, now with a token the test knows, so the post's re-login shows up as a
        // token change.
        server.expireTokens();

        // Called directly rather than through the submit button.
        form.buildAddress();
        form.saveAddress();
        waitFor(form::isFinishing);
        assertNotEquals(token, AIE_APP_CONSTANTS.getAccessToken());
        assertEquals(1, server.addresses().length());
    }

    /** A reply without a code (which the stand-in never sends) and an unreachable server. */
    @Test
    public void aFailedAddressPostIsReportedAndKeepsTheStoredCustomerId() throws Exception {
        List<Boolean> results = new ArrayList<>();
        // Builds the library's package-private reply handler for an AIE_U_ADDRESS and feeds it an
        // empty reply, one without any code.
        AIE_U_REST_API.OnRestCallback reply = restCallback("UploadData.AddressRestCallback",
                new AIE_U_ADDRESS(RuntimeEnvironment.getApplication(), "{}", (ok, result) -> results.add(ok), false, true));
        reply.onResult(true, new JSONObject());
        // The customer id in Prefs must survive the empty reply.
        assertEquals(customerId, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));

        // Points the app at a port where nothing listens, so the next request cannot connect.
        System.setProperty("store.url", "http://127.0.0.1:1");
        new AIE_U_ADDRESS(RuntimeEnvironment.getApplication(), "{}", (ok, result) -> results.add(ok), true, true);
        waitFor(() -> results.size() == 2);
        // Both the empty reply and the failed connection report false to the caller, in that
        // order.
        assertEquals(Arrays.asList(false, false), results);
    }
}
