/*
 * Touch listener that returns true for every event, so a view it is attached to consumes all of
 * its touches.
 */
package telsanor.aie_lib.ekart.Util;

import android.view.MotionEvent;
import android.view.View;

class TabTouchConsumer implements View.OnTouchListener {

    final AIE_U_SLIDE_TABLAYT tablayt;

    TabTouchConsumer(AIE_U_SLIDE_TABLAYT tablayt) {
        this.tablayt = tablayt;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
