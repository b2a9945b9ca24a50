/*
 * Robolectric tests drive the feedback, about-us, terms, store-locations and start-up screens
 * against the shared `server`, then check toasts, started intents, WebView data and what the
 * server recorded. Most tests call logIn first, because the screens' requests need a token that
 * the server accepts. The feedback tests write the customer fields to Prefs before the screen is
 * built, and the server then stores those same values with the post. The about-us and terms tests
 * also call the reply callbacks directly, to check how a bad reply closes the screen.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuListFragmentBase;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

/** Feedback, about us, terms, store locations and push registration at start-up. */
public class InfoScreensTest extends AppTestBase {

    /** Logs in as the screens do, so that their requests carry a token the stand-in issued. */
    private static void logIn() {
        // Clearing the token first lets the wait below tell the new login reply apart from a token
        // an earlier test left behind; without it the wait could pass at once.
        AIE_APP_CONSTANTS.setToken(null);
        // optString returns an empty string, not null, when the reply has no token, so even a
        // token-less reply ends the wait below.
        new AIE_U_REST_API_PROC().loginUser((ok, reply) -> AIE_APP_CONSTANTS.setToken(reply.optString("token")));
        // The screens are only built after this returns, so their first request already carries
        // the new token.
        waitFor(() -> AIE_APP_CONSTANTS.getToken() != null);
    }

    /**
     * The Prefs must be written before setup because the screen reads them while it is created:
     * the refusal test sees its toast and redirect straight after setup. A customer id of 0 counts
     * as unregistered.
     */
    private static Feedback openFeedback(int customerId) {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, customerId);
        Prefs.putString(AIE_APP_CONSTANTS.PREF_FIRST_NAME, "Asha");
        Prefs.putString(AIE_APP_CONSTANTS.CUSTOMER_MOBILE, "9876543210");
        return Robolectric.buildActivity(Feedback.class).setup().get();
    }

    /**
     * The screen checks its input only on the click, so both fields must be set before
     * performClick.
     */
    private static void submit(Feedback screen, float stars, String comment) {
        ((RatingBar) screen.findViewById(R.id.rating_bar)).setRating(stars);
        ((EditText) screen.findViewById(R.id.comments)).setText(comment);
        ((Button) screen.findViewById(R.id.submit_feedback)).performClick();
    }

    @Test
    public void feedbackIsStoredOnTheServer() throws Exception {
        logIn();
        Feedback screen = openFeedback(7);
        submit(screen, 4, "Great biryani");
        // The post is asynchronous; the screen finishes only after the success reply, so waiting
        // for isFinishing also waits for the server to store the row.
        waitFor(screen::isFinishing);
        assertEquals("Feedback added successfully", ShadowToast.getTextOfLatestToast());
        // Only one feedback row exists, so index 0 is the one this test posted.
        JSONObject stored = server.feedback().getJSONObject(0);
        // The id written as the int 7 comes back from the server as the string "7".
        assertEquals("7", stored.getString("customer_id"));
        assertEquals("Asha", stored.getString("first_name"));
        assertEquals("9876543210", stored.getString("contact_no"));
        assertEquals(4.0, stored.getDouble("rate"), 0);
        assertEquals("Great biryani", stored.getString("comments"));
    }

    @Test
    public void feedbackIsRefusedWithoutRegistrationRatingOrWithALongComment() {
        // With id 0 the screen refuses during creation: it shows a toast, starts registration and
        // finishes without waiting for a click.
        Feedback unregistered = openFeedback(0);
        assertEquals("Please Register First!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(AIE_M_REGISTRATION_T3.class.getName(),
                shadowOf(unregistered).getNextStartedActivity().getComponent().getClassName());
        assertTrue(unregistered.isFinishing());

        Feedback screen = openFeedback(7);
        // A rating of zero stars is refused before the comment length is looked at.
        submit(screen, 0, "No stars");
        assertEquals("Please add rating", ShadowToast.getTextOfLatestToast());
        // This builds 500 '\0' chars and turns each into 'x', giving exactly 500 characters, which
        // is refused; so the limit accepts at most 499.
        submit(screen, 3, new String(new char[500]).replace('\0', 'x'));
        assertEquals("Maximum characters is 500 ", ShadowToast.getTextOfLatestToast());
        // Neither refusal finishes the screen or posts anything, so the server holds zero feedback
        // rows.
        assertFalse(screen.isFinishing());
        assertEquals(0, server.feedback().length());
    }

    @Test
    public void expiredTokenOnFeedbackLogsInAndPostsAgain() {
        logIn();
        // The token from logIn is now refused, so the screen has to log in again and post once
        // more. A count of exactly one row shows the post was repeated once and not stored twice.
        server.expireTokens();
        Feedback screen = openFeedback(7);
        // An empty comment is accepted when the rating is set.
        submit(screen, 5, "");
        waitFor(screen::isFinishing);
        assertEquals("Feedback added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.feedback().length());
    }

    @Test
    public void aboutUsShowsTheStoreText() {
        logIn();
        WebView about = Robolectric.buildActivity(AIE_ABOUT_US.class).setup().get().findViewById(R.id.about_store);
        // The text arrives from the server asynchronously, so the test waits until the WebView has
        // been given data.
        waitFor(() -> shadowOf(about).getLastLoadData() != null);
        assertTrue(shadowOf(about).getLastLoadData().data.contains("Corner Kitchen cooks biryani"));
    }

    @Test
    public void termsShowTheStoreText() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        ExpandableListView menu = SlidingMenuListFragmentBase.listView;
        // The terms screen is reached through the sliding menu: it clicks position 7 with the view
        // its adapter builds for that position. Home then starts the terms activity, which the
        // next line builds from that intent.
        menu.performItemClick(menu.getAdapter().getView(7, null, menu), 7, 7);
        WebView terms = Robolectric.buildActivity(AIE_TERMS_CONDITIONS.class, shadowOf(home).getNextStartedActivity())
                .setup().get().findViewById(R.id.term);
        waitFor(() -> shadowOf(terms).getLastLoadData() != null);
        assertTrue(shadowOf(terms).getLastLoadData().data.contains("Orders are prepared fresh"));
    }

    @Test
    public void aboutUsAndTermsCloseWithAnErrorOnAReplyWithoutCodeOrWithAnotherCode() throws Exception {
        // Two replies: one without a code and one with code 100. Each must hide the progress bar
        // and close both screens even though the call reports success.
        for (String reply : new String[] {"{}", "{\"code\":100}"}) {
            AIE_ABOUT_US about = Robolectric.buildActivity(AIE_ABOUT_US.class).setup().get();
            new AboutUsCallback(about).onResult(true, new JSONObject(reply));
            assertEquals(View.GONE, about.progressBar.getVisibility());
            assertTrue(about.isFinishing());
            AIE_TERMS_CONDITIONS terms = Robolectric.buildActivity(AIE_TERMS_CONDITIONS.class).setup().get();
            new TermsRestCallback(terms).onResult(true, new JSONObject(reply));
            assertEquals(View.GONE, terms.progressBar.getVisibility());
            assertTrue(terms.isFinishing());
        }
        // Only the latest toast can be read, so this checks the last failure's message.
        assertEquals("Technical error, please retry", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationsListTheBranchesAndCallOrOpenDirections() {
        logIn();
        Activity screen = Robolectric.buildActivity(AIE_LOCATION.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.locations_recycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.GONE, screen.findViewById(R.id.google_progress).getVisibility());
        // Measuring and laying out the list makes it create its row views; without this,
        // getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        Spinner spinner = screen.findViewById(R.id.spinner);
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("Koramangala", spinner.getAdapter().getItem(1));
        assertTrue(screenText(screen).contains("7, 11th Main, Jayanagar, Bengaluru"));

        // Without the CALL_PHONE permission, tapping the number starts nothing.
        list.getChildAt(0).findViewById(R.id.mobile_txt).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Once the permission is granted, the same tap starts an ACTION_CALL intent for the
        // branch's number.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        list.getChildAt(0).findViewById(R.id.mobile_txt).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876500011", call.getDataString());

        // The second row's location image opens directions to that branch's latitude and
        // longitude, aimed at the Google Maps package.
        list.getChildAt(1).findViewById(R.id.loc_img).performClick();
        Intent directions = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://maps.google.com/maps?daddr=12.9352,77.6245", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
    }

    @Test
    public void startUpRegistersTheDeviceForPush() throws Exception {
        // Installing a package with this name makes the package manager report Play services as
        // present, which start-up needs before it registers for push.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        AppStartTest.startApp();
        // Both the server's device record and the stored registration_id must appear. The next
        // assertion checks that the posted regid is the stored id.
        waitFor(() -> server.devices().length() == 1 && !Prefs.getString("registration_id", "").isEmpty());
        JSONObject device = server.devices().getJSONObject(0);
        assertEquals(Prefs.getString("registration_id", ""), device.getString("regid"));
        assertEquals("India", device.getString("country"));
        assertEquals("Android", device.getString("platform"));
    }
}
