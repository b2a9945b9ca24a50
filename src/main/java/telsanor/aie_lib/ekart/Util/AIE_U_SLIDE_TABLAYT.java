/*
 * A horizontal scroll container holding one SlidingTabStrip child that fills its width.
 * scrollToTab scrolls the view to a chosen tab's left edge plus an offset.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A scrollable row of tabs (SlidingTabStrip) that follows a ViewPager.
 */
public class AIE_U_SLIDE_TABLAYT extends HorizontalScrollView {

    /**
     * Lets callers pick the indicator and divider colours for each tab position.
     */
    public interface TabColorizer {

        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    SlidingTabStrip tabStrip;
    ViewPager viewPager;
    ViewPager.OnPageChangeListener pageChangeListener;

    public AIE_U_SLIDE_TABLAYT(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void scrollToTab(int tabIndex, int positionOffset) {
        int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indexes are ignored, and so is any call while the strip has no tabs.
        // Example: with 3 tabs, index 3 returns at once.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // With a tab whose left edge is at 240 and an offset of 20, the view scrolls to x 260.
            // The vertical scroll is always 0.
            scrollTo(selectedChild.getLeft() + positionOffset, 0);
        }
    }
}
