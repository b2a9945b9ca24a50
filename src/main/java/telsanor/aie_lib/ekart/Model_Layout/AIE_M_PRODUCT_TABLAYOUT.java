package telsanor.aie_lib.ekart.Model_Layout;

import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import java.io.Serializable;

/**
 * Bundles a content layout with its ViewPager and tab strip. The views are held by reference, so this
 * object shares them rather than owning copies.
 */
public class AIE_M_PRODUCT_TABLAYOUT implements Serializable {
    private int contentLayout;
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    public int getContentLayout() {
        return contentLayout;
    }

    public void setContentLayout(int contentLayout) {
        this.contentLayout = contentLayout;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setTabStrip(PagerSlidingTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public PagerSlidingTabStrip getTabStrip() {
        return tabStrip;
    }
}
