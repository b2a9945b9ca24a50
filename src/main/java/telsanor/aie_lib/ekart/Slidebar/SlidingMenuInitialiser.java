package telsanor.aie_lib.ekart.Slidebar;

import android.app.Activity;
import android.app.Fragment;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import telsanor.aie_lib.R;

/**
 * The Class SlidingMenuInitialiser.
 *
 */
public class SlidingMenuInitialiser { 
	
	/** The activity. */
	private Activity activity;
	
	/**
	 * Instantiates a new sliding menu initialiser.
	 * 
	 * @param activity the activity
	 */
	public SlidingMenuInitialiser(final Activity activity) { 
		this.activity = activity;
	} 
	
	/**
	 * Returns the sliding menu object created on this activity. 
	 * @return the <code>SlidingMenu</code> object
	 */
	public SlidingMenu getMenu() { 
		// Null until attach() has run.
		return menu; 
	} 
	
	/** the sliding menu obj. */
	private SlidingMenu menu; 
	
	/**
	 * Attach.
	 * 
	 * @param menuFragClass the menu fragement class. 
	 */
	public void attach(final Class<?> menuFragClass) {
		
		/*
		 * Set the main view as a sliding menu.
		 */
		this.menu = new SlidingMenu(this.activity);
		
		this.menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		this.menu.setBehindOffsetRes(R.dimen.sliding_menu_offset);
		this.menu.setFadeDegree(0.35f);
		this.menu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
		// The menu layout must be set before the transaction below, which puts the fragment into
		// its sliding_menu_frame container.
		this.menu.setMenu(R.layout.sliding_menu_frame);
		this.menu.setMode(SlidingMenu.LEFT);

		/*
		 * Create the menu as a fragment in the sliding menu frame.
		 */
		final SlidingMenuListFragmentBase frag = 
			(SlidingMenuListFragmentBase) Fragment.instantiate(this.activity, menuFragClass.getName());
		
		// menuFragClass must name a SlidingMenuListFragmentBase subclass with a public no-argument
		// constructor. The menu is handed over before commit, so the fragment already holds it
		// when its callbacks run.
		frag.setSlidingMenu(this.menu);

		this.activity.getFragmentManager().beginTransaction()
				.replace(R.id.sliding_menu_frame, frag).commit();
	}
}
