/*
 * Robolectric tests of the customer flows: registering, logging in by mobile, verifying the SMS
 * code, editing the profile, and the replies AIE_U_CUSTOMER reports after a customer post or put.
 * The helpers open each screen with the intent its caller would send and fill the registration
 * form from FORM and VALUES. They read the code out of the SMS the server records and follow each
 * hand-over through next(), which polls for the next started activity. Tests check results in the
 * server's customer, device and address records and in the Prefs keys the app writes, so each test
 * seeds both before driving a screen.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.android.internal.telephony.GsmAlphabet;
import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.UploadData.AIE_U_CUSTOMER;

/** Issue 5: registration, login by mobile, the OTP by SMS and the profile, with their rules. */
public class CustomerTest extends AppTestBase {
    /**
     * FORM and VALUES are parallel arrays: VALUES[i] is typed into the field whose id is FORM[i],
     * so both must keep the same length and order, and the validation test restores VALUES[i]
     * after each bad entry.
     */
    private static final int[] FORM = {R.id.user_name, R.id.email, R.id.mobile_no, R.id.address1, R.id.landmark,
            R.id.editxt_pin};
    private static final String[] VALUES = {"Ravi", "ravi@example.com", "9123456780", "12 MG Road", "Near Metro",
            "560001"};

    /** Registration as the profile menu opens it for a visitor, with the form filled in. */
    private static AIE_M_REGISTRATION_T3 openRegistration() {
        // Delegates to the Intent overload so a test can pass its own extras, such as checkout,
        // and still get the same filled form.
        return openRegistration(new Intent(RuntimeEnvironment.getApplication(), AIE_M_REGISTRATION_T3.class)
                .putExtra("profileupdate", false));
    }

    private static AIE_M_REGISTRATION_T3 openRegistration(Intent intent) {
        // setup() takes the activity through create, start and resume so the views exist before
        // findViewById; every FORM field is then overwritten with setText, so the form holds
        // exactly the VALUES entries whatever the activity put there.
        AIE_M_REGISTRATION_T3 form = Robolectric.buildActivity(AIE_M_REGISTRATION_T3.class, intent).setup().get();
        for (int i = 0; i < FORM.length; i++) {
            ((EditText) form.findViewById(FORM[i])).setText(VALUES[i]);
        }
        return form;
    }

    /** The OTP screen as the login reply opens it for a known customer. */
    private static AIE_OTP_T3 openOtp(String firstName, String mobile) {
        // Only the name and mobile are set, so the screen gets a customer without a customer id; a
        // test that needs a stored customer adds one to the server separately.
        AIE_M_CUSTOMER customer = new AIE_M_CUSTOMER();
        customer.setFirstname(firstName);
        customer.setMobile_number(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIE_OTP_T3.class)
                .putExtra("customer_object", customer).putExtra("checkout", false).putExtra("profileedit", "profile");
        return Robolectric.buildActivity(AIE_OTP_T3.class, intent).setup().get();
    }

    private static AIE_M_REGISTRATION_EDIT_T3 openProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIE_M_REGISTRATION_EDIT_T3.class)
                .putExtra(AIE_APP_CONSTANTS.MENU_TEXT_EXTRA, "My Profile");
        AIE_M_REGISTRATION_EDIT_T3 profile = Robolectric.buildActivity(AIE_M_REGISTRATION_EDIT_T3.class, intent)
                .setup().get();
        EditText mobile = profile.findViewById(R.id.mobile_no);
        // The profile fills its fields after an asynchronous load, so waiting for a non-empty
        // mobile keeps later reads and edits from racing that load.
        waitFor(() -> mobile.getText().length() > 0);
        return profile;
    }

    private int storeCustomer(String firstName, String mobile, String email) throws Exception {
        // The customer goes straight into the server's records, and the id the server assigns is
        // returned so tests can log in or set Prefs without a registration.
        return server.addCustomer(new JSONObject().put("firstname", firstName).put("mobile_number", mobile)
                .put("email", email)).getInt("customer_id");
    }

    /** The code of the latest SMS that the stand-in received. */
    private String smsCode(int count) {
        // count is the total number of SMS expected so far, for example 2 after a resend; waiting
        // for that exact count makes lastSms the new message and not an earlier one. The code is
        // the text after the first colon, trimmed; with no colon indexOf gives -1 and the whole
        // text is returned.
        waitFor(() -> server.sms().length() == count);
        return server.lastSms().substring(server.lastSms().indexOf(':') + 1).trim();
    }

    /** Posts (or puts) the customer through the library, recording each result that it reports. */
    private static List<Boolean> upload(String json, boolean post, boolean registerDevice) {
        List<Boolean> results = new ArrayList<>();
        // Constructing the uploader is the only call, so the upload starts from the constructor;
        // the list comes back at once, often still empty, and callers wait on it.
        new AIE_U_CUSTOMER(RuntimeEnvironment.getApplication(), json, (ok, result) -> results.add(ok), post,
                registerDevice);
        return results;
    }

    private static Intent next(Activity activity) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda can
        // capture only effectively final locals; getNextStartedActivity consumes the intent it
        // returns, so the poll stops at the first non-null one.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void enterCode(AIE_OTP_T3 otp, String code) {
        ((EditText) otp.findViewById(R.id.editxt_otp)).setText(code);
        otp.findViewById(R.id.btn_done).performClick();
    }

    /** An SMS-DELIVER PDU (GSM 7-bit) from an alphanumeric sender, as the radio hands it over. */
    private static byte[] smsPdu(String from, String text) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] sender = GsmAlphabet.stringToGsm7BitPacked(from);
        // The length byte comes from the sender's length; for the 11-character AD-PRIROLIN it is
        // (11 * 7 + 3) / 4 = 20.
        pdu.write(new byte[] {0, 4, (byte) ((from.length() * 7 + 3) / 4), (byte) 0xD0});
        // stringToGsm7BitPacked puts the septet count in its first byte; it is skipped here
        // because the sender length was already written.
        pdu.write(sender, 1, sender.length - 1);
        pdu.write(new byte[] {0, 0, 0x42, 0x10, 0x10, 0, 0, 0, 0});
        // The body keeps the leading septet count from stringToGsm7BitPacked, which the PDU uses
        // as the body's length.
        pdu.write(GsmAlphabet.stringToGsm7BitPacked(text));
        return pdu.toByteArray();
    }

    @Test
    public void registrationSendsACodeAndTheVerifiedCustomerIsSavedAndHomeOpens() throws Exception {
        AIE_M_REGISTRATION_T3 form = openRegistration();
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting sends the first code, and the OTP screen is built from the intent the form
        // started.
        AIE_OTP_T3 otp = Robolectric.buildActivity(AIE_OTP_T3.class, next(form)).setup().get();
        enterCode(otp, smsCode(1));

        Intent toHome = next(otp);
        assertEquals(AIE_M_MAIN_T3.class.getName(), toHome.getComponent().getClassName());
        // The saved record, the stored Prefs id and the device registration must all carry the
        // same customer_id.
        JSONObject saved = server.customers().getJSONObject(0);
        assertEquals("Ravi", saved.getString("firstname"));
        assertEquals("9123456780", saved.getString("mobile_number"));
        assertEquals(saved.getInt("customer_id"), Prefs.getInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 0));
        assertEquals("Ravi", Prefs.getString(AIE_APP_CONSTANTS.KEY_FIRST_NAME, ""));
        assertEquals(String.valueOf(saved.getInt("customer_id")), server.devices().getJSONObject(0).getString("customer_id"));
        // Building the home screen from the intent the OTP screen produced checks that this intent
        // can start it.
        Robolectric.buildActivity(AIE_M_MAIN_T3.class, toHome).setup();
    }

    @Test
    public void loginByAKnownMobileOpensTheOtpScreenWithThatCustomer() throws Exception {
        int id = storeCustomer("Asha", "9876543210", "asha@example.com");
        AIE_M_REGISTRATION_T3 form = openRegistration();
        ((EditText) form.findViewById(R.id.mobile_no_login)).setText("9876543210");
        form.findViewById(R.id.btn_login).performClick();

        Intent toOtp = next(form);
        AIE_M_CUSTOMER customer = (AIE_M_CUSTOMER) toOtp.getSerializableExtra("customer_object");
        // The customer reaches the OTP screen as a serializable extra and must carry the id the
        // server assigned to the stored customer.
        assertEquals(id, customer.customer_id);
        assertEquals("Asha", customer.getFirstname());
        AIE_OTP_T3 otp = Robolectric.buildActivity(AIE_OTP_T3.class, toOtp).setup().get();
        // Only the wait matters here: it holds until the OTP screen has sent its one SMS.
        smsCode(1);
        assertEquals("9876543210", server.sms().getJSONObject(0).getString("mobile_number"));
        assertTrue(screenText(otp).contains("9876543210"));
    }

    @Test
    public void aWrongCodeIsRefusedAndAResentCodeVerifiesTheRegisteredCustomer() throws Exception {
        int id = storeCustomer("Asha", "9876543210", "asha@example.com");
        AIE_OTP_T3 otp = openOtp("Asha", "9876543210");
        // Appending "0" makes the entry differ from the code that was sent.
        enterCode(otp, smsCode(1) + "0");
        assertEquals("Invalid, Please try again", ShadowToast.getTextOfLatestToast());

        Button verify = otp.findViewById(R.id.btn_done);
        // idleFor advances the main looper's clock by 120 s, so the delay before the button reads
        // Resend passes without real waiting; clicking it sends a second SMS, hence smsCode(2).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("Resend", verify.getText().toString());
        verify.performClick();
        enterCode(otp, smsCode(2));
        assertEquals("Verified", ShadowToast.getTextOfLatestToast());
        assertEquals(AIE_M_MAIN_T3.class.getName(), next(otp).getComponent().getClassName());
        // The known customer's id is stored, and a customer count of 1 shows no duplicate was
        // created on verify.
        assertEquals(id, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
        assertEquals(1, server.customers().length());
    }

    @Test
    public void anSmsFromTheStoreFillsTheCode() throws Exception {
        AIE_OTP_T3 otp = openOtp("Asha", "9876543210");
        String code = smsCode(1);
        EditText input = otp.findViewById(R.id.editxt_otp);
        // The other sender goes first, so the field must stay empty; only the store's sender then
        // fills in the code. Both messages carry the full text of the last SMS.
        for (String sender : new String[] {"AD-OTHERS", "AD-PRIROLIN"}) {
            otp.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                    .putExtra("pdus", new Object[] {smsPdu(sender, server.lastSms())}).putExtra("format", "3gpp"));
            // Idling the main looper delivers the broadcast before the field is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sender.equals("AD-OTHERS") ? "" : code, input.getText().toString().trim());
        }
    }

    @Test
    public void profileAsksAVisitorToRegisterAndLoadsAndSavesTheCustomer() throws Exception {
        Intent fromMenu = new Intent(RuntimeEnvironment.getApplication(), AIE_M_REGISTRATION_EDIT_T3.class);
        // The visitor case runs before any customer id is put into Prefs in this test.
        Activity visitor = Robolectric.buildActivity(AIE_M_REGISTRATION_EDIT_T3.class, fromMenu).setup().get();
        assertEquals("Please Register first", ShadowToast.getTextOfLatestToast());
        assertEquals(AIE_M_REGISTRATION_T3.class.getName(), next(visitor).getComponent().getClassName());

        int id = storeCustomer("Asha", "9876543210", "asha@example.com");
        // The stored address lets the test check that saving the profile leaves it in place.
        server.addAddress(id, new JSONObject().put("firstname", "Asha").put("address_1", "7 Lake View"));
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, id);
        AIE_M_REGISTRATION_EDIT_T3 profile = openProfile();
        EditText name = profile.findViewById(R.id.user_name);
        EditText email = profile.findViewById(R.id.email);
        assertEquals("Asha", name.getText().toString());
        assertEquals("asha@example.com", email.getText().toString());

        name.setText("Asha Rao");
        email.setText("asha.rao@example.com");
        profile.findViewById(R.id.btn_submit).performClick();
        // Saving is asynchronous, so the test waits for the success toast before reading the
        // server.
        waitFor(() -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = server.customers().getJSONObject(0);
        assertEquals("Asha Rao", stored.getString("firstname"));
        assertEquals("asha.rao@example.com", stored.getString("email"));
        assertEquals("7 Lake View", server.addresses().getJSONObject(0).getString("address_1"));
    }

    @Test
    public void eachInvalidFieldIsRefusedWithTheValidationError() {
        AIE_M_REGISTRATION_T3 form = openRegistration();
        // The bad entries are a blank name, an email without a top-level part, a 9-digit mobile
        // and blank address, landmark and pin. Each one replaces a single field while the rest
        // stay valid, so each click fails on that field alone, shows one more toast and sets that
        // field's error.
        String[] bad = {"", "ravi@example", "912345678", "", "", ""};
        for (int i = 0; i < FORM.length; i++) {
            EditText field = form.findViewById(FORM[i]);
            field.setText(bad[i]);
            int toasts = ShadowToast.shownToastCount();
            form.findViewById(R.id.btn_submit).performClick();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(AIE_APP_CONSTANTS.VALIDATION_ERROR, ShadowToast.getTextOfLatestToast());
            assertNotNull(field.getError());
            field.setText(VALUES[i]);
        }
        ((EditText) form.findViewById(R.id.mobile_no_login)).setText("98765");
        form.findViewById(R.id.btn_login).performClick();
        assertEquals(AIE_APP_CONSTANTS.VALIDATION_ERROR, ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anUnknownMobileIsAskedToRegister() {
        AIE_M_REGISTRATION_T3 form = openRegistration();
        ((EditText) form.findViewById(R.id.mobile_no_login)).setText("9000000001");
        form.findViewById(R.id.btn_login).performClick();

        // For an unknown mobile the registration screen is started again and the current form
        // finishes.
        assertEquals(AIE_M_REGISTRATION_T3.class.getName(), next(form).getComponent().getClassName());
        assertEquals("Phone number not found, Please Register", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aChangedMobileGoesThroughOtpAndAnUpdateRefusedAsDuplicateTakesTheExistingCustomer() throws Exception {
        int asha = storeCustomer("Asha", "9876543210", "asha@example.com");
        int ravi = storeCustomer("Ravi", "9123456780", "ravi@example.com");
        // Asha is the logged-in customer and changes her mobile to the one Ravi already holds.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, asha);
        AIE_M_REGISTRATION_EDIT_T3 profile = openProfile();
        ((EditText) profile.findViewById(R.id.mobile_no)).setText("9123456780");
        profile.findViewById(R.id.btn_submit).performClick();

        AIE_OTP_T3 otp = Robolectric.buildActivity(AIE_OTP_T3.class, next(profile)).setup().get();
        enterCode(otp, smsCode(1));
        // After the code is verified, the update refused as a duplicate switches Prefs to Ravi's
        // id, and the first stored record keeps Asha's mobile.
        assertEquals(AIE_M_REGISTRATION_EDIT_T3.class.getName(), next(otp).getComponent().getClassName());
        assertEquals(ravi, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
        assertEquals("9876543210", server.customers().getJSONObject(0).getString("mobile_number"));
    }

    @Test
    public void theAreaPickedOnHomeFillsTheRegistrationFromTheCart() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        home.locationText.performClick();
        // The picker's reply is handed over by hand, with the area name and branch id 2 in the
        // result intent.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", "BTM Layout").putExtra("branch_id", 2));
        // An item in the cart lets checkout go on to the registration screen.
        new AIE_D_CART_QRY().incrementQuantity(new AIE_M_Cart(101, 1, 0, 0, 199), home);
        home.findViewById(R.id.cart).performClick();
        Activity cart = Robolectric.buildActivity(AIE_M_CART_T3.class, next(home)).setup().get();
        cart.findViewById(R.id.btn_submit).performClick();
        Activity form = Robolectric.buildActivity(AIE_M_REGISTRATION_T3.class, next(cart)).setup().get();
        assertEquals("BTM Layout", ((EditText) form.findViewById(R.id.area)).getText().toString());
    }

    @Test
    public void anExpiredTokenOnTheCustomerPostFromTheCartLogsInAndPostsAgain() throws Exception {
        // The cart gets an item and the form opens with checkout true, so a verified code ends at
        // the checkout screen.
        new AIE_D_CART_QRY().insertCart(new AIE_M_Cart(1, 2, 1, 0), RuntimeEnvironment.getApplication());
        AIE_M_REGISTRATION_T3 form = openRegistration(new Intent(RuntimeEnvironment.getApplication(),
                AIE_M_REGISTRATION_T3.class).putExtra("checkout", true));
        form.findViewById(R.id.btn_submit).performClick();
        AIE_OTP_T3 otp = Robolectric.buildActivity(AIE_OTP_T3.class, next(form)).setup().get();
        String code = smsCode(1);
        // The token is read before the tokens expire, so the later inequality shows that a fresh
        // login replaced it.
        String token = AIE_APP_CONSTANTS.getAccessToken();
        // The tokens expire after the code was sent, so the customer post is the request that
        // meets the expired token.
        server.expireTokens();
        enterCode(otp, code);

        assertEquals(AIE_M_PRIROLIN_CHECKOUT.class.getName(), next(otp).getComponent().getClassName());
        assertEquals("Login successful!!!", ShadowToast.getTextOfLatestToast());
        assertNotEquals(token, AIE_APP_CONSTANTS.getAccessToken());
        // One stored customer shows the repeated post did not add a second record.
        assertEquals(1, server.customers().length());
    }

    @Test
    public void aCustomerPostedWithoutDeviceRegistrationIsReportedAndKept() throws Exception {
        // The customer is posted with device registration off.
        List<Boolean> results = upload(new JSONObject().put("firstname", "Ravi").put("mobile_number", "9123456780")
                .toString(), true, false);
        waitFor(() -> !results.isEmpty());
        assertEquals(Arrays.asList(true), results);
        assertEquals(server.customers().getJSONObject(0).getInt("customer_id"), Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
        // No device was registered because registerDevice was false.
        assertEquals(0, server.devices().length());
    }

    @Test
    public void anUpdateWithAnExpiredTokenLogsInPutsTheCustomerAgainAndReportsOnce() throws Exception {
        int id = storeCustomer("Asha", "9876543210", "asha@example.com");
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, id);
        server.expireTokens();
        // post false makes this an update of the stored record, with device registration on.
        List<Boolean> results = upload(server.customers().getJSONObject(0).put("firstname", "Asha Rao").toString(),
                false, true);
        // Device registration comes after the report, so the test waits for it and then for 500 ms
        // of wall-clock time, so that a second report would have arrived before results is
        // checked.
        waitFor(() -> server.devices().length() == 1);
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(Arrays.asList(true), results);
        assertEquals(1, server.customers().length());
        assertEquals("Asha Rao", server.customers().getJSONObject(0).getString("firstname"));
        assertEquals(id, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
    }

    /** Replies that the stand-in never sends: another code, no code, no customer id. */
    @Test
    public void aFailedCustomerPostKeepsTheStoredCustomerId() throws Exception {
        // 42 is preset so each failed reply can be shown to leave it unchanged.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 42);
        List<Boolean> results = new ArrayList<>();
        // Replies are fed straight into the callback that restCallback returns for this uploader,
        // without any request being made.
        AIE_U_REST_API.OnRestCallback reply = restCallback("UploadData.CustomerRegisterCallback",
                new AIE_U_CUSTOMER(RuntimeEnvironment.getApplication(), "{}", (ok, result) -> results.add(ok), true, true));
        // The three bodies are code 500, no code at all, and code 200 without a customer id; each
        // must be reported as false.
        for (JSONObject body : new JSONObject[] {new JSONObject().put("code", 500), new JSONObject(),
                new JSONObject().put("code", 200)}) {
            reply.onResult(true, body);
            assertEquals(42, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
        }
        assertEquals(Arrays.asList(false, false, false), results);
    }
}
