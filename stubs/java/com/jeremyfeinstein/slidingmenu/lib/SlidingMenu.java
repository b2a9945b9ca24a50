/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), written for this
 * project. It has no swipe gestures: the menu is shown and hidden by the calls below.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the activity's content view and, over its left (or right) side, a menu view that stays
 * hidden until {@link #showMenu()} or {@link #toggle()}.
 */
public class SlidingMenu extends FrameLayout {

    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private View menu;
    private int mode = LEFT;
    private int behindOffset;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private float fadeDegree;

    public SlidingMenu(Context context) {
        super(context);
    }

    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = slideStyle == SLIDING_WINDOW
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        View content = parent.getChildAt(0);
        parent.removeView(content);
        addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int res) {
        if (menu != null) {
            removeView(menu);
        }
        menu = LayoutInflater.from(getContext()).inflate(res, this, false);
        menu.setVisibility(View.GONE);
        menu.setClickable(true);
        addView(menu);
        layoutMenu();
    }

    public void setMode(int mode) {
        this.mode = mode;
        layoutMenu();
    }

    public void setBehindOffsetRes(int res) {
        behindOffset = getContext().getResources().getDimensionPixelSize(res);
        layoutMenu();
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
    }

    public boolean isMenuShowing() {
        return menu != null && menu.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        showMenu(true);
    }

    public void showMenu(boolean animate) {
        menu.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        showContent(true);
    }

    public void showContent(boolean animate) {
        if (menu != null) {
            menu.setVisibility(View.GONE);
        }
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    private void layoutMenu() {
        if (menu == null) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (mode == RIGHT) {
            params.gravity = Gravity.RIGHT;
            params.leftMargin = behindOffset;
        } else {
            params.gravity = Gravity.LEFT;
            params.rightMargin = behindOffset;
        }
        menu.setLayoutParams(params);
    }
}
