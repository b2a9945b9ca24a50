/*
 * Click handler that calls toggle on the menu held by main.slidingMenuInitialiser.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class DrawerOpenListener implements View.OnClickListener {
    private final AIE_M_MAIN_T3 main;

    DrawerOpenListener(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        main.slidingMenuInitialiser.getMenu().toggle();
    }
}
