/*
 * Robolectric tests drive the product tabs, the add, plus and minus buttons, the cart screen,
 * search and the checkout gate. They check the rows on screen, the cart badge, and the CART table
 * read back through AIE_D_CART_QRY. openCategory, started and tab chain together: start the app,
 * tap a category, build the screen that tap started, then wait for one tab's list to fill. Several
 * tests also call the data classes directly, to cover a reply without a code, a product without a
 * tag, a price with cents and a row layout without a quantity view.
 */
package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import Adapter.AIE_M_CARTPRODUCT_ADAPTER;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_DCL;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;
import telsanor.aie_lib.ekart.Util.AIE_U_Singleton;

/** Products, cart and search: the category tabs, add/plus/minus, the cart screen, search and the checkout gate. */
public class ProductsCartTest extends AppTestBase {

    /** Starts the app, sets a branch as the area picker does, and taps the grid's category at that position. */
    private static AIE_M_PRODUCT_T3 openCategory(int position) {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        // The branch is set after start-up and before the tap, so the product screen and its
        // downloads see a branch.
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 1);
        RecyclerView grid = home.findViewById(R.id.aie_category_list);
        // Without measure and layout the grid has no view holders, and tap would fail on a null
        // holder.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        tap(grid, position, R.id.category_name);
        return (AIE_M_PRODUCT_T3) started(home);
    }

    /** Builds the activity that the last click started. */
    private static Activity started(Activity from) {
        // getNextStartedActivity also removes the intent, so each started activity can be built
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // visible() attaches the window so that lists lay out and create their rows.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list of the tab that shows that category, once its products are downloaded and listed. */
    private static RecyclerView tab(AIE_M_PRODUCT_T3 screen, int categoryId) {
        // A one-element array lets the lambda pass the found list out, because it cannot assign a
        // local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                // Every page is cast to the product fragment, and the category id picks the tab;
                // the list is read again on each poll until the tab has been created.
                if (((AIE_F_PRODUCT_T3) page).categoryId == categoryId) {
                    list[0] = page.getView().findViewById(R.id.aie_product_list_rv);
                }
            }
            // Waits until rows exist, not just the list, because tests tap rows by position
            // straight afterwards.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private static void tap(RecyclerView list, int position, int viewId) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this only works on rows that are showing.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /** The text of one view of each row that a list shows, one row a line. */
    private static String rows(RecyclerView list, int viewId) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(viewId)).getText()).append('\n');
        }
        return out.toString();
    }

    private static String badge(Activity screen) {
        return ((TextView) screen.findViewById(R.id.cart_txtvw)).getText().toString();
    }

    /** The CART table as "product x quantity @ amount" lines. */
    private static String cart(Activity screen) {
        StringBuilder out = new StringBuilder();
        // Each stored row becomes one line, for example "202 x1 @190.0".
        for (AIE_M_Cart row : new AIE_D_CART_QRY().getAllCarts(screen)) {
            out.append(row.getProduct_id()).append(" x").append(row.getProduct_qty())
                    .append(" @").append(row.getProduct_amount()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void tabsOpenOnTheTappedCategoryAndShowItsProducts() {
        // Grid position 1 is the Starters category, whose id is 2.
        AIE_M_PRODUCT_T3 screen = openCategory(1);
        RecyclerView starters = tab(screen, 2);
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals("Starters", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertEquals("Chicken kebab\nPaneer tikka\n", rows(starters, R.id.product_list_product_name));
        assertEquals("240.0\n210.0\n", rows(starters, R.id.productPrize));
    }

    @Test
    public void aRecycledDiscountRowShowsAPlainPriceForAProductWithoutDiscount() {
        RecyclerView starters = tab(openCategory(1), 2);
        View kebab = starters.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView.ViewHolder paneer = starters.findViewHolderForAdapterPosition(1);
        // Rebinding Paneer tikka's holder with position 0 puts Chicken kebab's data into it.
        // Chicken kebab has a plain price, so binding must undo any strike-through and colours the
        // Paneer row set.
        starters.getAdapter().bindViewHolder(paneer, 0);
        TextView price = paneer.itemView.findViewById(R.id.productPrize);
        assertEquals("240.0", price.getText().toString());
        // The strike-through flag is cleared, and both colours must match a row that was bound
        // plain from the start.
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(((TextView) kebab.findViewById(R.id.productPrize)).getCurrentTextColor(), price.getCurrentTextColor());
        assertEquals(((TextView) kebab.findViewById(R.id.rup_sym1)).getCurrentTextColor(),
                ((TextView) paneer.itemView.findViewById(R.id.rup_sym1)).getCurrentTextColor());
    }

    @Test
    public void productReplyWithoutACodeFails() throws Exception {
        List<Boolean> results = new ArrayList<>();
        // The callback class is looked up by name and fed a reply that has data but no code; the
        // listener must be called once, with false.
        restCallback("DownloadData.ProductListRestCallback", new AIE_D_GET_PRODUCT_LIST(RuntimeEnvironment.getApplication(), 2,
                (ok, data) -> results.add(ok))).onResult(true, new JSONObject().put("data", new JSONArray()));
        assertEquals(List.of(false), results);
    }

    @Test
    public void addPlusAndMinusChangeTheStoredQuantityAndTheBadge() {
        AIE_M_PRODUCT_T3 screen = openCategory(1);
        RecyclerView starters = tab(screen, 2);
        // Adding stores quantity 1 at 190.0, not at the 210.0 shown on the row.
        tap(starters, 1, R.id.cart_first_layout);
        assertEquals("202 x1 @190.0\n", cart(screen));
        assertEquals("1", badge(screen));
        tap(starters, 1, R.id.plus_image);
        assertEquals("202 x2 @190.0\n", cart(screen));
        assertEquals("2", badge(screen));
        // Minus at quantity 2 lowers the row to 1 and leaves it in the table.
        tap(starters, 1, R.id.minus_imageView);
        assertEquals("202 x1 @190.0\n", cart(screen));
        assertEquals("1", badge(screen));
        // minus at quantity 1 deletes the row and the row offers add again
        tap(starters, 1, R.id.minus_imageView);
        assertEquals("", cart(screen));
        assertEquals("0", badge(screen));
        View row = starters.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.cart_first_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.minus_imageView).getVisibility());
    }

    @Test
    public void cartScreenShowsRowsAndTotalsAndItsMinusRemovesAnItem() {
        AIE_M_PRODUCT_T3 screen = openCategory(1);
        RecyclerView starters = tab(screen, 2);
        // Chicken kebab ends at quantity 2 (add, then plus) and Paneer tikka at 1.
        tap(starters, 0, R.id.cart_first_layout);
        tap(starters, 0, R.id.plus_image);
        tap(starters, 1, R.id.cart_first_layout);
        screen.findViewById(R.id.cart).performClick();
        Activity cartScreen = started(screen);
        RecyclerView rows = cartScreen.findViewById(R.id.rc_checkout_product);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Chicken kebab\nPaneer tikka\n", rows(rows, R.id.num_pdt_name));
        assertEquals("2\n1\n", rows(rows, R.id.qty_txtvw));
        // Row totals are quantity times stored amount: 2 × 240 = 480 and 1 × 190 = 190.
        assertEquals("480.0\n190.0\n", rows(rows, R.id.numb_row_total));
        // Items(2) counts rows, not units; three units are in the cart.
        assertTrue(screenText(cartScreen).contains("Items(2)"));
        // Minus on Paneer tikka at quantity 1 deletes its row, so the list shrinks to one row.
        tap(rows, 1, R.id.minus_imageView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Chicken kebab\n", rows(rows, R.id.num_pdt_name));
        assertTrue(screenText(cartScreen).contains("Items(1)"));
        assertEquals("201 x2 @240.0\n", cart(cartScreen));
        tap(rows, 0, R.id.plus_image);
        // Plus raises Chicken kebab to 3, and 3 × 240 = 720.
        waitFor(() -> rows(rows, R.id.numb_row_total).equals("720.0\n"));
        assertEquals("201 x3 @240.0\n", cart(cartScreen));

        // a row design without a quantity view (id 0) still binds its rows
        AIE_M_CARTPRODUCT_LAYOUT noQuantity = new AIE_M_CARTPRODUCT_LAYOUT();
        noQuantity.setItemLayout(R.layout.checkout_productlist);
        noQuantity.setNameViewId(R.id.num_pdt_name);
        noQuantity.setPlusButtonId(R.id.plus_image);
        noQuantity.setMinusButtonId(R.id.minus_imageView);
        // The adapter takes the cart rows joined with their products and the layout description
        // that has no quantity view set.
        rows.setAdapter(new AIE_M_CARTPRODUCT_ADAPTER(cartScreen, new AIE_D_CART_QRY().getCartsWithProducts(cartScreen), noQuantity));
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Chicken kebab\n", rows(rows, R.id.num_pdt_name));
    }

    @Test
    public void searchFindsByPartOfANameAndEmptyTextEmptiesTheList() {
        // Grid position 0 opens category id 1; waiting for its tab lets its products be listed
        // before search runs.
        AIE_M_PRODUCT_T3 screen = openCategory(0);
        tab(screen, 1);
        screen.findViewById(R.id.search).performClick();
        Activity search = started(screen);
        EditText input = search.findViewById(R.id.search_toolbar_new);
        RecyclerView results = search.findViewById(R.id.aie_product_list_rv_search);
        // "ryan" matches inside "biryani", so every biryani is found, not only names starting with
        // the text.
        input.setText("ryan");
        waitFor(() -> results.getChildCount() == 3);
        assertEquals("Chicken biryani\nMutton biryani\nVeg biryani\n", rows(results, R.id.product_list_product_name));
        // Row 2 is Veg biryani, product 103, which is stored at 180.0.
        tap(results, 2, R.id.cart_first_layout);
        assertEquals("103 x1 @180.0\n", cart(search));
        assertEquals("1", badge(search));
        input.setText("");
        // An empty search text clears the results rather than listing every product.
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void searchShowsAndAddsAPriceWithCentsAndTheStoredLanguage() {
        AIE_M_PRODUCT_T3 screen = openCategory(0);
        tab(screen, 1);
        // each tab may download its products again: change the stored price once no reply is left to overwrite it
        waitFor(() -> {
            int[] inFlight = new int[1];
            // The filter counts each queued request and returns false, because the counter is
            // never below zero, so nothing is cancelled. The wait ends once the queue holds no
            // request.
            AIE_U_Singleton.getInstance().getRequestQueue().cancelAll(request -> ++inFlight[0] < 0);
            return inFlight[0] == 0;
        });
        // The price is changed straight in SQLite, so search must read it from the table.
        AIE_D_DCL.getInstance(screen).getWritableDatabase().execSQL("UPDATE ProductList SET price = '180.5' WHERE product_id = 103");
        screen.findViewById(R.id.search).performClick();
        Activity search = started(screen);
        RecyclerView results = search.findViewById(R.id.aie_product_list_rv_search);
        ((EditText) search.findViewById(R.id.search_toolbar_new)).setText("veg");
        waitFor(() -> results.getChildCount() == 1);
        // The cents survive both on screen and in the cart amount below.
        assertEquals("180.5\n", rows(results, R.id.productPrize));
        tap(results, 0, R.id.cart_first_layout);
        assertEquals("103 x1 @180.5\n", cart(search));
        // The product found by search has language id 1.
        assertEquals(1, (int) new AIE_D_PRODUCT_QRY().searchByName("veg", search).get(0).getLanguage_id());
    }

    @Test
    public void aProductWithoutATagIsStoredWithTheOthers() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        boolean[] stored = new boolean[1];
        new AIE_D_GET_PRODUCT_LIST(home, 1, (ok, list) -> {
            ((ArrayList<AIE_M_PRODUCT_LIST>) list).get(0).setTag(null);
            new AIE_D_PRODUCT_QRY().saveAll((ArrayList<AIE_M_PRODUCT_LIST>) list, home);
            stored[0] = true;
        });
        waitFor(() -> stored[0]);
        ArrayList<AIE_M_PRODUCT_LIST> products = new AIE_D_PRODUCT_QRY().loadByCategory(1, home);
        // All three products of category 1 load back, including the one without a tag.
        assertEquals(3, products.size());
        assertEquals(1, (int) products.get(2).getLanguage_id());
    }

    @Test
    public void checkoutGateNeedsABranchAndItemsThenOpensCheckoutOrRegistration() {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        home.findViewById(R.id.cart).performClick();
        Activity cartScreen = started(home);
        View checkout = cartScreen.findViewById(R.id.btn_submit);
        checkout.performClick();
        // The branch is checked before the cart contents, so an empty cart with no branch reports
        // the branch first.
        assertEquals("Please select Delivery Area", ShadowToast.getTextOfLatestToast());
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 1);
        checkout.performClick();
        assertEquals("No item in Cart", ShadowToast.getTextOfLatestToast());
        new AIE_D_CART_QRY().incrementQuantity(new AIE_M_Cart(101, 1, 0, 0, 199), cartScreen);
        // With a customer id set, checkout opens the checkout screen.
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 7);
        checkout.performClick();
        assertEquals(AIE_M_PRIROLIN_CHECKOUT.class.getName(),
                shadowOf(cartScreen).getNextStartedActivity().getComponent().getClassName());
        // With id 0, checkout opens registration instead, passes checkout=true, and finishes the
        // cart screen.
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 0);
        checkout.performClick();
        Intent registration = shadowOf(cartScreen).getNextStartedActivity();
        assertEquals(AIE_M_REGISTRATION_T3.class.getName(), registration.getComponent().getClassName());
        assertTrue(registration.getBooleanExtra("checkout", false));
        assertTrue(cartScreen.isFinishing());
    }
}
