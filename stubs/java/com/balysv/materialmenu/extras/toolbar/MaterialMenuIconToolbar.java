/*
 * Stand-in for the MaterialMenu library's toolbar extra (com.balysv.materialmenu.extras.toolbar),
 * written for this project.
 */
package com.balysv.materialmenu.extras.toolbar;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.balysv.materialmenu.MaterialMenuDrawable;

/**
 * Puts a {@link MaterialMenuDrawable} as the navigation icon of the toolbar that
 * {@link #getToolbarViewId()} names in the activity's layout.
 */
public abstract class MaterialMenuIconToolbar {

    private final MaterialMenuDrawable drawable;

    public MaterialMenuIconToolbar(Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        drawable = new MaterialMenuDrawable(activity, color, stroke);
        Toolbar toolbar = (Toolbar) activity.findViewById(getToolbarViewId());
        toolbar.setNavigationIcon(drawable);
    }

    public abstract int getToolbarViewId();

    public void setState(MaterialMenuDrawable.IconState state) {
        drawable.setIconState(state);
    }

    public void animateState(MaterialMenuDrawable.IconState state) {
        drawable.animateIconState(state);
    }
}
