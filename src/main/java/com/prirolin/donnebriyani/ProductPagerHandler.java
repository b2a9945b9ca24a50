package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class ProductPagerHandler extends Handler {
    private final AIE_M_PRODUCT_T3 product;

    ProductPagerHandler(AIE_M_PRODUCT_T3 product) {
        this.product = product;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Restore the last selected tab
        AIE_M_PRODUCT_T3.selectedTab = Prefs.getInt(AIE_APP_CONSTANTS.PREF_SELECTED_TAB, 0);
        // The adapter is set before the tab strip binds to the pager, because the strip takes its
        // pages from the adapter.
        product.adapter = new MyPagerAdapter(product, product.getSupportFragmentManager());
        product.tabLayout.getViewPager().setAdapter(product.adapter);
        product.tabLayout.getTabStrip().setViewPager(product.tabLayout.getViewPager());
        // Reopens the tab saved by ProductPageChangeListener, or tab 0 if none was saved.
        product.tabLayout.getViewPager().setCurrentItem(AIE_M_PRODUCT_T3.selectedTab);
        // This is 4dp in pixels for the screen density, for example 8px at density 2.0.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, product.getResources().getDisplayMetrics());
        product.tabLayout.getViewPager().setPageMargin(margin);
    }
}
