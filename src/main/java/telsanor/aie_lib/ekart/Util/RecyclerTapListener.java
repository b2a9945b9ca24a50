/*
 * Gesture listener whose only behavior is to report each single tap-up as handled by returning
 * true.
 */
package telsanor.aie_lib.ekart.Util;

import android.view.GestureDetector;
import android.view.MotionEvent;

class RecyclerTapListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemClickListener listener;

    RecyclerTapListener(RecyclerItemClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true lets GestureDetector.onTouchEvent report the tap as detected.
        return true;
    }
}
