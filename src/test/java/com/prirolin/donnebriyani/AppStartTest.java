/*
 * Runs the app's start the way the system would. The launcher screen, the library splash and the
 * home screen are each built from the intent the previous one started. The tests check that the
 * home grid shows the server's four top categories, and that records lacking optional fields are
 * still stored. They also check that expired tokens lead to a new token at the next start, while
 * an unchanged data version leaves the cleared local table as it was.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.telsanor.sms.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import telsanor.aie_lib.ekart.Activity.AIE_M_SPLASH_ACT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_STORE_TIMING_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_TIMING;

/** The start job: launcher -> library splash -> home screen with the server's top categories. */
public class AppStartTest extends AppTestBase {

    /** Runs the launcher and the splash as the system would, and returns the home screen. */
    static AIE_M_MAIN_T3 startApp() {
        // Clears intents left from earlier starts, so the intents read below are the ones these
        // screens start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity launcher = Robolectric.buildActivity(AIE_M_SPLASH.class).setup().get();
        Intent toSplash = shadowOf(launcher).getNextStartedActivity();
        ActivityController<AIE_M_SPLASH_ACT> splash = Robolectric.buildActivity(AIE_M_SPLASH_ACT.class, toSplash).setup();
        // A one-element array lets the lambda hand the found intent out.
        Intent[] toHome = new Intent[1];
        waitFor(() -> {
            // an unchanged data version opens the home screen after aie_splash_time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each poll moves the main looper's clock on 100 ms until the splash starts the next
            // screen.
            return (toHome[0] = shadowOf(splash.get()).getNextStartedActivity()) != null;
        });
        return Robolectric.buildActivity(AIE_M_MAIN_T3.class, toHome[0]).setup().get();
    }

    @Test
    public void startShowsTheTopCategoriesOnTheHomeScreen() {
        AIE_M_MAIN_T3 home = startApp();
        RecyclerView grid = home.findViewById(R.id.aie_category_list);
        // The grid's adapter comes with a server reply; the test waits for its four rows.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        grid.measure(0, 0);
        // A tall layout so all four tiles are laid out and reach screenText.
        grid.layout(0, 0, 1080, 4000);
        String shown = screenText(home);
        System.out.println("Home screen shows:\n" + shown);
        for (String name : new String[] {"Biryani", "Starters", "Curries", "Desserts"}) {
            assertTrue(name + " shown", shown.contains(name));
        }
    }

    @Test
    public void aStoreWithoutEmailAndACategoryWithoutTitleAreStored() {
        AIE_M_MAIN_T3 home = startApp();
        AIE_D_STORE_TIMING_QRY timings = new AIE_D_STORE_TIMING_QRY();
        // Emptied first, so index 0 below is the record saved here.
        timings.deleteAll(home);
        // The JSON has no email, yet the row must be stored and read back.
        timings.saveAll(new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "{\"id\": 1, \"store_id\": 1, \"name\": \"Corner Kitchen\", \"phone_no\": \"9876500000\"}", AIE_M_STORE_TIMING.class))), home);
        assertEquals("9876500000", timings.getAll(home).get(0).getPhone_no());
        new AIE_D_PRODUCT_CATEGORY_QRY().insertCategories(new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "{\"store_id\": 1, \"category_id\": 7, \"top\": 1, \"sortOrder\": 7, \"status\": 1}", AIE_M_Product_Category.class))), home);
        // Five top categories: the four stored at start plus the one without a title.
        assertEquals(5, new AIE_D_PRODUCT_CATEGORY_QRY().getTopCategories(home).size());
    }

    @Test
    public void expiredTokenLogsInAgainAndAnUnchangedVersionKeepsTheStoredTables() {
        AIE_M_MAIN_T3 first = startApp();
        String firstToken = AIE_APP_CONSTANTS.getToken();
        // Clearing the categories shows whether the second start downloads them again.
        new AIE_D_PRODUCT_CATEGORY_QRY().clearCategories(first);
        server.expireTokens();

        AIE_M_MAIN_T3 home = startApp();
        RecyclerView grid = home.findViewById(R.id.aie_category_list);
        waitFor(() -> grid.getAdapter() != null);
        // The second start had to log in again after the tokens expired.
        assertNotEquals(firstToken, AIE_APP_CONSTANTS.getToken());
        // With the same data version nothing is fetched again, so the cleared table stays empty
        // and the grid has no rows.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, new AIE_D_PRODUCT_CATEGORY_QRY().getAllCategories(home).size());
    }
}
