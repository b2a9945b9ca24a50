package com.prirolin.donnebriyani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

/** Products, cart and search: the product tabs, add/plus/minus, the cart screen, search and the checkout gate. */
public class ProductsCartTest extends AppTestBase {

    /** Starts the app, sets a branch as the area picker does, taps the grid's category at that position. */
    static AIE_M_PRODUCT_T3 openCategory(int position) {
        AIE_M_MAIN_T3 home = AppStartTest.startApp();
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 1);
        RecyclerView grid = home.findViewById(R.id.aie_category_list);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.category_name).performClick();
        Intent toProducts = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(AIE_M_PRODUCT_T3.class, toProducts).setup().visible().get();
    }

    @Test
    public void tabsShowTheTappedCategorysProducts() {
        AIE_M_PRODUCT_T3 screen = openCategory(1);
        ViewPager pager = screen.findViewById(R.id.pager);
        waitFor(() -> screenText(screen).contains("Paneer tikka"));
        System.out.println(pager.getCurrentItem() + "\n" + screenText(screen));
    }
}
