/*
 * Click handler for tab views that finds the clicked view's index in the tab strip and moves the
 * pager to that page.
 */
package telsanor.aie_lib.ekart.Util;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final AIE_U_SLIDE_TABLAYT tablayt;

    TabClickListener(AIE_U_SLIDE_TABLAYT tablayt) {
        this.tablayt = tablayt;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tablayt.tabStrip.getChildCount(); i++) {
            // Views are matched by identity; a view that is not a child of the strip changes
            // nothing.
            if (v == tablayt.tabStrip.getChildAt(i)) {
                // 设置当前标签对应的index为选中页面
                tablayt.viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
