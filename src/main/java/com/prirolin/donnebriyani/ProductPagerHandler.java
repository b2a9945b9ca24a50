/*
 * Handler that sets up the product screen's tab pager on any message. It reads the saved tab into
 * AIE_M_PRODUCT_T3.selectedTab, attaches a new MyPagerAdapter, links the tab strip and opens the
 * saved page.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class ProductPagerHandler extends Handler {
    private final AIE_M_PRODUCT_T3 screen;

    ProductPagerHandler(AIE_M_PRODUCT_T3 screen) {
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Restore the last selected tab
        AIE_M_PRODUCT_T3.selectedTab = Prefs.getInt(AIE_APP_CONSTANTS.PREF_SELECTED_TAB, 0);
        screen.adapter = new MyPagerAdapter(screen, screen.getSupportFragmentManager());
        // The adapter is set before the strip is linked and the page chosen, since a ViewPager
        // ignores setCurrentItem while it has no adapter.
        screen.tabLayout.getViewPager().setAdapter(screen.adapter);
        screen.tabLayout.getTabStrip().setViewPager(screen.tabLayout.getViewPager());
        screen.tabLayout.getViewPager().setCurrentItem(AIE_M_PRODUCT_T3.selectedTab);
        // 4 dp is converted to pixels by screen density and truncated by the cast, so a density of
        // 2.75 gives 11 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, screen.getResources().getDisplayMetrics());
        screen.tabLayout.getViewPager().setPageMargin(margin);
    }
}
