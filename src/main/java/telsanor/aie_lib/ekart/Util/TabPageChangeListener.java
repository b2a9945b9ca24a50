/*
 * Keeps the tab strip in step with the ViewPager: scroll offsets move the indicator and scroll the
 * tab row, and page selections snap both to the new page when the pager is idle. Each event is
 * then passed to the layout's own page change listener, if one is set. The last reported scroll
 * state is kept so that onPageSelected snaps only when no scroll is in progress.
 */
package telsanor.aie_lib.ekart.Util;

import android.support.v4.view.ViewPager;
import android.view.View;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final AIE_U_SLIDE_TABLAYT tablayt;

    private int scrollState;

    TabPageChangeListener(AIE_U_SLIDE_TABLAYT tablayt) {
        this.tablayt = tablayt;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int tabCount = tablayt.tabStrip.getChildCount();
        if ((tabCount == 0) || (position < 0) || (position >= tabCount)) {
            // 如果没有标签或者当前索引出了标签范围,不需要处理
            return;
        }

        tablayt.tabStrip.setScrollPosition(position, positionOffset);

        View selectedTab = tablayt.tabStrip.getChildAt(position);
        // The extra scroll is the offset's share of the current tab's width, e.g. offset 0.5 on a
        // 200px tab scrolls 100px further.
        int extraOffset = (selectedTab != null) ? (int) (positionOffset * selectedTab.getWidth()) : 0;
        tablayt.scrollToTab(position, extraOffset);

        if (tablayt.pageChangeListener != null) {
            tablayt.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public void onPageSelected(int position) {
        // While the pager is dragging or settling, onPageScrolled already moves the indicator, so
        // snapping here is done only when idle.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            tablayt.tabStrip.setScrollPosition(position, 0f);
            tablayt.scrollToTab(position, 0);
        }

        if (tablayt.pageChangeListener != null)   {
            tablayt.pageChangeListener.onPageSelected(position);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // scrollState starts at 0, the value of SCROLL_STATE_IDLE, before any state change is
        // reported.
        scrollState = state;

        if (tablayt.pageChangeListener != null) {
            tablayt.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

}
