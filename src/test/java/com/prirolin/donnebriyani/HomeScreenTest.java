/*
 * Robolectric tests of the home screen: the category grid and its need for a delivery branch, the
 * banner slider, the nearest-branch lookup from the device location, the delivery-area picker, the
 * side menu and the cart badge. DeviceGeocoder replaces the platform Geocoder for the whole class,
 * and deviceAt sets both the location fix and the address the geocoder returns. Branch, area and
 * token state pass between screens through Prefs, so tests read Prefs to check what a screen
 * stored. Results of screens started for a result are handed back with receiveResult, because each
 * screen is built separately.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_DELIVERY_LOCATION;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_LOCATION;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_GROUP;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_ITEM;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuListAdapter;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuListChildAdapter;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuListFragmentBase;

/** The home screen: category grid and its gate, banners, nearest branch, delivery-area picker, side menu, cart badge. */
@Config(shadows = HomeScreenTest.DeviceGeocoder.class)
public class HomeScreenTest extends AppTestBase {

    /** The device's geocoder: answers every lookup with the addresses a test sets. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so it is shared by every test in the class; deviceAt and the location-settings
         * test replace it, and a test that sets nothing sees whatever an earlier test left.
         */
        static List<Address> found = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // The coordinates and the max count are ignored; the same list comes back for every
            // lookup.
            return found;
        }
    }

    /** Puts the device at the given place, as its location provider and geocoder report it. */
    static void deviceAt(double latitude, double longitude, String locality) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The shadow makes this fix the location the LocationManager reports to the app.
        shadowOf(locationManager).simulateLocation(fix);
        Address address = new Address(Locale.getDefault());
        address.setSubLocality(locality);
        // A fresh list is assigned, not the old one cleared, so a list already handed out keeps
        // its contents.
        DeviceGeocoder.found = new ArrayList<>();
        DeviceGeocoder.found.add(address);
    }

    static String locationText(AIE_M_MAIN_T3 home) {
        return home.locationText.getText().toString();
    }

    @Test
    public void categoryTapOpensItsProductsOnlyOnceABranchIsKnown() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        RecyclerView grid = home.findViewById(R.id.aie_category_list);
        // A RecyclerView creates view holders only after measure and layout; the fixed 1080 x 4000
        // layout gives it room for the rows, otherwise findViewHolderForAdapterPosition would
        // return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        View curries = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.category_name);

        // Clearing drops the screens startApp itself started, so the null check below sees only
        // what the click started.
        shadowOf(home).clearNextStartedActivities();
        curries.performClick();
        assertEquals("Please select Delivery Area", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Setting a branch id in Prefs is enough to lift the gate; the item at position 2 then
        // opens category 3.
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 1);
        curries.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AIE_M_PRODUCT_T3.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra(AIE_APP_CONSTANTS.CATEGORY_ID, 0));
    }

    @Test
    public void bannerSliderHasOneSlidePerActiveBanner() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        waitFor(() -> home.banners != null);
        assertEquals(Set.of("Weekend Feast", "Family Pack"), slideNames(home.bannerSlider));
    }

    static Set<String> slideNames(SliderLayout slider) {
        Set<String> names = new HashSet<>();
        // Four moves over a slider of two banners visit each slide twice, and the set merges
        // duplicates, so its contents are the distinct slide descriptions; more than four slides
        // would be undercounted.
        for (int i = 0; i < 4; i++) {
            names.add(slider.getCurrentSlider().getDescription());
            slider.moveNextPosition(false);
        }
        return names;
    }

    @Test
    public void nearestBranchToTheDeviceIsStoredAndItsLocalityShown() {
        // The locality shows as soon as the screen starts, while the branch is stored later, hence
        // the wait on PREF_BRANCH_ID.
        deviceAt(12.9725, 77.6400, "HAL 2nd Stage");
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        assertEquals("HAL 2nd Stage", locationText(home));
        waitFor(() -> Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0) != 0);
        assertEquals(1, Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0));
        assertEquals("Indiranagar", Prefs.getString(AIE_APP_CONSTANTS.PREF_BRANCH_NAME, ""));
    }

    @Test
    public void noBranchNearTheDeviceSaysSo() {
        // No branch is found for these coordinates, so the branch id stays 0 and the location text
        // turns into the apology.
        deviceAt(19.0760, 72.8777, "Bandra");
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        String sorry = "Sorry we currently don't have delivery in your area!";
        waitFor(() -> locationText(home).equals(sorry));
        assertEquals(0, Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0));
    }

    @Test
    public void pickedDeliveryAreaIsStoredAndShown() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        home.locationText.performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(home).getNextStartedActivityForResult();
        // The picker is started for a result with request code 9001, which the home screen needs
        // when the result returns.
        assertEquals(9001, toPicker.requestCode);
        AIE_M_LOCATION_SEARCH picker = Robolectric.buildActivity(AIE_M_LOCATION_SEARCH.class, toPicker.intent)
                .setup().get();
        RecyclerView areas = picker.findViewById(R.id.locations_recycler);
        waitFor(() -> areas.getAdapter() != null);
        areas.measure(0, 0);
        areas.layout(0, 0, 1080, 4000);
        assertEquals(5, areas.getAdapter().getItemCount());
        assertTrue(screenText(picker).contains("BTM Layout"));

        // Of the five areas, position 3 is BTM Layout, which carries branch 2.
        areas.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.area_txtvw).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker's result code and intent are handed to the home screen by hand, since the two
        // activities were built separately.
        shadowOf(home).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), result);
        assertEquals("BTM Layout", locationText(home));
        assertEquals("BTM Layout", Prefs.getString(AIE_APP_CONSTANTS.PREF_SELECTED_LOCATION, ""));
        assertEquals(2, Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0));
    }

    @Test
    public void grantedPermissionsLookUpTheLocationAgain() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Start-up asks for location permission with request code 100, and until it is granted the
        // prompt to pick an area is shown.
        assertEquals(100, asked.requestCode);
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals("Please select a Delivery Area", locationText(home));

        deviceAt(12.9360, 77.6250, "Koramangala 4th Block");
        // Permissions are granted in the shadow first and the callback is then called directly, so
        // the repeated lookup finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(100, asked.requestedPermissions, granted);
        assertEquals("Koramangala 4th Block", locationText(home));
        waitFor(() -> Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0) == 2);
    }

    @Test
    public void locationTurnedOnInTheSettingsIsLookedUpOnReturn() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // With location off, start-up shows a dialog whose positive button opens the settings for
        // result code 1001.
        shadowOf(locationManager).setLocationEnabled(false);
        DeviceGeocoder.found = new ArrayList<>();
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        assertEquals("Please select delivery location!", locationText(home));
        shadowOf(home).clearNextStartedActivities();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toSettings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1001, toSettings.requestCode);

        shadowOf(locationManager).setLocationEnabled(true);
        deviceAt(12.9725, 77.6400, "HAL 2nd Stage");
        // The settings screen returns RESULT_CANCELED, yet the home screen looks the location up
        // again; idleFor runs the lookup that is posted with a delay.
        shadowOf(home).receiveResult(toSettings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("HAL 2nd Stage", locationText(home));
        waitFor(() -> Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0) == 1);
    }

    @Test
    public void sideMenuOpensClosesAndStartsEachEntry() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        home.sideMenuImage.performClick();
        assertTrue(home.slidingMenuInitialiser.getMenu().isMenuShowing());
        // The back key closes the open menu and does not finish the home screen.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.slidingMenuInitialiser.getMenu().isMenuShowing());
        assertFalse(home.isFinishing());

        ExpandableListView menu = SlidingMenuListFragmentBase.listView;
        // The first seven entries are clicked in order: entry 4 starts a share chooser, entry 6 a
        // dial intent, and the rest open screens.
        Intent[] started = new Intent[7];
        for (int i = 0; i < started.length; i++) {
            menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            started[i] = shadowOf(home).getNextStartedActivity();
        }
        String[] screens = {"AIE_M_REGISTRATION_EDIT_T3", "MY_ORDERS_NEW", "AIE_ABOUT_US", "AIE_LOCATION", "Feedback"};
        int[] entries = {0, 1, 2, 3, 5};
        for (int i = 0; i < screens.length; i++) {
            assertEquals("com.prirolin.donnebriyani." + screens[i], started[entries[i]].getComponent().getClassName());
        }
        assertEquals(Intent.ACTION_CHOOSER, started[4].getAction());
        assertEquals(Intent.ACTION_SEND, started[4].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals(Intent.ACTION_DIAL, started[6].getAction());
        assertEquals("tel:9876500000", started[6].getDataString());
    }

    @Test
    public void sideMenuListsEachEntryOnceAfterItsViewIsRecreated() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        android.app.Fragment menu = home.getFragmentManager().findFragmentById(R.id.sliding_menu_frame);
        // Detaching and attaching rebuilds the fragment's view; a group count of 8 shows the
        // entries were not added a second time.
        home.getFragmentManager().beginTransaction().detach(menu).commitNow();
        home.getFragmentManager().beginTransaction().attach(menu).commitNow();
        assertEquals(8, SlidingMenuListFragmentBase.listView.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void nestedSideMenuFitsTheMenuRecyclesIntoPlainRowsAndSkipsAMissingScreen() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        AIE_M_SIDEMENU_ITEM missing = new AIE_M_SIDEMENU_ITEM();
        missing.setMenutext("Old offers");
        missing.setCall_program("NO_SUCH_SCREEN");
        missing.setCall_program_parm("");
        AIE_M_SIDEMENU_ITEM nested = new AIE_M_SIDEMENU_ITEM();
        nested.setMenutext("Combos");
        nested.getAie_m_sidemenu_items().add(missing);
        AIE_M_SIDEMENU_ITEM plain = new AIE_M_SIDEMENU_ITEM();
        plain.setMenutext("Offers");
        AIE_M_SIDEMENU_GROUP group = new AIE_M_SIDEMENU_GROUP();
        group.aie_m_sidemenu_items.add(nested);
        group.aie_m_sidemenu_items.add(plain);
        ExpandableListView menu = SlidingMenuListFragmentBase.listView;
        // The adapter gets one group holding a nested item, whose own child names a missing
        // screen, and a plain item.
        SlidingMenuListAdapter adapter = new SlidingMenuListAdapter(home, 0, List.of(group));

        View nestedList = adapter.getChildView(0, 0, false, null, menu);
        // With an exact 600 px width spec the nested list must take the full menu width.
        nestedList.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        assertEquals(600, nestedList.getMeasuredWidth());
        // Reusing the nested list as the convert view for the plain item must still give a plain
        // row with its title.
        View row = adapter.getChildView(0, 1, true, nestedList, menu);
        assertEquals("Offers", ((TextView) row.findViewById(R.id.row_title)).getText().toString());

        shadowOf(home).clearNextStartedActivities();
        // Clicking the entry whose screen does not exist must start nothing, not crash.
        new SlidingMenuListChildAdapter(home, 0, group, 0).getChildView(0, 0, true, null, menu).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cartBadgeShowsTheCartsTotalQuantity() {
        AIE_D_CART_QRY cart = new AIE_D_CART_QRY();
        // Together the two rows make the badge read 3.
        cart.insertCart(new AIE_M_Cart(1, 2, 1, 0, 250), RuntimeEnvironment.getApplication());
        cart.insertCart(new AIE_M_Cart(2, 1, 1, 0, 180), RuntimeEnvironment.getApplication());
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        assertEquals("3", home.cartCountText.getText().toString());
    }

    @Test
    public void expiredTokenOnTheHomeRequestsLogsInAndAsksAgain() {
        AppStartTest.startApp();
        // The token from the first start is kept so that, after the tokens expire, the new home
        // screen can be shown to have logged in again.
        String oldToken = AIE_APP_CONSTANTS.getToken();
        deviceAt(12.9725, 77.6400, "HAL 2nd Stage");
        server.expireTokens();
        AIE_M_MAIN_T3 home = Robolectric.buildActivity(AIE_M_MAIN_T3.class).setup().get();
        waitFor(() -> home.banners != null && Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0) == 1);
        assertNotEquals(oldToken, AIE_APP_CONSTANTS.getToken());
        assertEquals(2, slideNames(home.bannerSlider).size());

        // Tokens expire again before the picker opens, so its area request also has to log in
        // again before the five areas arrive.
        server.expireTokens();
        home.locationText.performClick();
        AIE_M_LOCATION_SEARCH picker = Robolectric.buildActivity(AIE_M_LOCATION_SEARCH.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView areas = picker.findViewById(R.id.locations_recycler);
        waitFor(() -> areas.getAdapter() != null);
        assertEquals(5, areas.getAdapter().getItemCount());
    }

    @Test
    public void areaAndBranchRepliesWithoutACodeFail() throws Exception {
        List<Boolean> results = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        // Each reply reports success but has no code field, so each callback must report false.
        restCallback("DownloadData.DeliveryLocationRestCallback", new AIE_D_GET_DELIVERY_LOCATION(context,
                (ok, data) -> results.add(ok))).onResult(true, new JSONObject().put("data", new JSONArray()));
        restCallback("DownloadData.LocationRestCallback", new AIE_D_GET_LOCATION(context, 12.9725, 77.6400,
                (ok, data) -> results.add(ok))).onResult(true, new JSONObject().put("data", new JSONObject().put("id", 1)));
        assertEquals(List.of(false, false), results);
    }
}
