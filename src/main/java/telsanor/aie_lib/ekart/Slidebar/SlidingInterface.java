/*
 * Declares a RelativeLayout field that, as an interface field, is implicitly static, final and
 * null.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.widget.RelativeLayout;

public interface SlidingInterface {

	/**
     * The menu container.
     */
    public RelativeLayout menuFrame = null;

}
