package com.prirolin.donnebriyani;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class ProductPageChangeListener implements ViewPager.OnPageChangeListener {
    private final AIE_M_PRODUCT_T3 screen;

    ProductPageChangeListener(AIE_M_PRODUCT_T3 screen) {
        this.screen = screen;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The selected tab turns white and its index is saved for the next visit. All other tabs
        // turn light grey. Every child of tabsContainer is cast to TextView.
        for (int i = 0; i < screen.tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) screen.tabsContainer.getChildAt(i);
            if (i == position) {
                tab.setTextColor(Color.WHITE);
                Prefs.putInt(AIE_APP_CONSTANTS.PREF_SELECTED_TAB, position);
            } else
                tab.setTextColor(screen.getResources().getColor(R.color.light_grey));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
