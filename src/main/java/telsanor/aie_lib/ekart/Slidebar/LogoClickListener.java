package telsanor.aie_lib.ekart.Slidebar;

import android.view.View;

/**
 * A tap on the menu's logo closes the menu and shows the screen behind it.
 */
class LogoClickListener implements View.OnClickListener {
    final SlidingMenuListFragmentBase fragment;

    LogoClickListener(SlidingMenuListFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.slidingMenu.showContent();
    }
}
