package telsanor.aie_lib.ekart.Slidebar;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

/**
 * The Class ActivityBase.
 *
 */
public class ActivityBase extends Activity {

	/**
	 * Return true to show the up action (Usually a left arrow with the
	 * application icon) and let it behave like the back key.
	 */
	
	public boolean hasUpNavigation() {
		return false;
	}

	/**
	 * Return true to show the up action (Usually a left arrow with the
	 * application icon) and let it operate the sliding menu of this activity.
	 */
	public boolean hasSlidingMenu() {
		return false;
	}

	/**
	 * The initialiser holding the sliding menu of this activity, if any.
	 */
	public SlidingMenuInitialiser slidingMenuInitialiser;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Subclasses turn on the home-as-up arrow by overriding either hook. getActionBar() can
		// return null, for example under a theme without an action bar.
		if (hasUpNavigation() || hasSlidingMenu()) {
			final ActionBar actionBar = getActionBar();
			if (actionBar != null) {

				actionBar.setDisplayHomeAsUpEnabled(true);
			}
		}

	}

	/**
	 * If an initialiser is set and its menu is showing, the menu's toggle() runs instead of
	 * onBackPressed().
	 */
	private void handleBackPress() {
		if (this.slidingMenuInitialiser != null
				&& this.slidingMenuInitialiser.getMenu().isMenuShowing()) {
			this.slidingMenuInitialiser.getMenu().toggle();
		} else {
			this.onBackPressed();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	/**
	 * The back key first deals with an open sliding menu, otherwise it acts
	 * as the normal back press.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		switch (keyCode) {
		// Back is always consumed here, so the superclass never sees it. handleBackPress() calls
		// onBackPressed() itself when the menu does not take the key.
		case KeyEvent.KEYCODE_BACK: {
			this.handleBackPress();
			return true;
		}
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	/**
	 * Handles the up navigation button, operating the sliding menu or acting
	 * as back press.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:

			// activities with a sliding menu use this button for the menu,
			// others with up navigation treat it as back press.
			if (this.hasSlidingMenu() && this.slidingMenuInitialiser != null) {

				this.slidingMenuInitialiser.getMenu().toggle();

			} else if (this.hasUpNavigation()) {

				this.handleBackPress();
			}
			// Returns true even when neither branch ran, so the home item is always consumed.
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
