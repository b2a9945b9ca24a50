/*
 * Turns side-menu clicks into navigation. A child click opens an activity only when its program is
 * "AIE_M_PRODUCT_LIST_T1". A group click logs out, shares, dials, or starts the activity named by
 * its program, then closes the sliding menu. Activity classes are found by adding
 * AIE_APP_CONSTANTS.ACTIVITY_PACKAGE in front of the program name, and a "key=value" parameter
 * becomes one intent extra.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_STORE_TIMING_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_GROUP;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_ITEM;

/**
 * The Class SlidingMenuListFragmentConcrete.
 *
 * 
 */
public class SlidingMenuListFragmentConcrete
	extends SlidingMenuListFragmentBase {
	/**
	 * Fragment.instantiate creates this class by reflection, which needs a public no-argument
	 * constructor.
	 */
	public SlidingMenuListFragmentConcrete() {
		super();
	}

	@Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
    
      getFragmentManager();
      
        AIE_M_SIDEMENU_ITEM local_item = new AIE_M_SIDEMENU_ITEM();
        // The clicked child is read back from the list's own adapter at this position.
        local_item = (AIE_M_SIDEMENU_ITEM) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        boolean compared  =false;
    	
    	compared  = local_item.getCall_program().equals("AIE_M_PRODUCT_LIST_T1");
    	
		try {
			if(compared){
				// Find Class
				Class<?> c = Class.forName(AIE_APP_CONSTANTS.ACTIVITY_PACKAGE + local_item.getCall_program());
				Intent intent = new Intent(getActivity(),c);
				String parameter;
				String keyValue[];
				try {
					
					parameter=local_item.getCall_program_parm();	
					// For example, "id=5" gives an extra "id" with the value "5", and "a=b=c"
					// keeps only "a" with "b". A parameter without "=" adds no extra. A null
					// parameter throws here and is caught below, which also skips the menu-text
					// extra.
					keyValue=parameter.split("=");
					if(keyValue.length>1)
					{ 
						intent.putExtra(keyValue[0], keyValue[1]);
					}
					intent.putExtra(AIE_APP_CONSTANTS.EXTRA_MENU_TEXT, local_item.getMenutext());  
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The activity is started before the menu is closed.
				startActivity(intent);
				slidingMenu.toggle();
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
        
      // Returning false leaves the click unhandled as far as the list is concerned.
      return false;
    }
    
    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
	    getFragmentManager();

      AIE_M_SIDEMENU_GROUP local_group = new AIE_M_SIDEMENU_GROUP();
      // The group is read back from the list's adapter at this position.
      local_group = (AIE_M_SIDEMENU_GROUP) parent.getExpandableListAdapter().getGroup(groupPosition);
      try {
    	// Every branch that does not throw ends by calling the menu's toggle(). A class name that
    	// cannot be found skips that call.
    	if(local_group.getCall_program().equals("Logout")){
    		//Logout code
			Prefs.putInt(AIE_APP_CONSTANTS.PREF_LOGIN_STATUS, 0);
			// The login status is set to 0 before the main activity is started with CLEAR_TOP.
			Toast.makeText(getActivity(), "User Logged out", Toast.LENGTH_SHORT).show();
			Class<?> c = Class.forName(AIE_APP_CONSTANTS.ACTIVITY_PACKAGE + "AIE_M_MAIN_T1");
			Intent intent = new Intent(getActivity(),c);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
    	} else if(local_group.getCall_program().equals("AIE_M_SHAREFEEDBACK_T1")){
    		//Share
    		Intent intent = new Intent(android.content.Intent.ACTION_SEND); 
    		intent.setType("text/plain");
    		//Add data to the intent, the receiving app will decide what to do with it.
    		String shareBody = "Download the app @ https://play.google.com/store/apps/details?id=com.example.dining";
    		// Sends a fixed subject and body through the system's share chooser.
    		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Acme Dining");
    		intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
    		startActivity(Intent.createChooser(intent, "Share via"));
    	} else if(local_group.getCall_program().equals("AIE_M_CALL")){
    		AIE_D_STORE_TIMING_QRY query = new AIE_D_STORE_TIMING_QRY();
    		// The number comes from the first store-timing record only.
    		String numberToCall = "tel:"+query.getAll(getActivity()).get(0).getPhone_no();
    		Intent callIntent = new Intent(Intent.ACTION_DIAL);
	    	
	    	callIntent.setData(Uri.parse(numberToCall));
	    	startActivity(callIntent);
    	} else {
    		// Find Class
    		Class<?> c = Class.forName(AIE_APP_CONSTANTS.ACTIVITY_PACKAGE + local_group.getCall_program());
    		Intent intent = new Intent(getActivity(),c);
    		String parameter;
    		String keyValue[];
    		try {
    			parameter=local_group.getCall_program_parm();	
    			keyValue=parameter.split("=");
    			if(keyValue.length>1)
    			{ 
    				intent.putExtra(keyValue[0], keyValue[1]);
    			} 
    			
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		// With CLEAR_TOP, if the target activity is already in the task, the activities above
    		// it are finished.
    		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		startActivity(intent);
    	}
	
		// close the sliding Menu,
		this.slidingMenu.toggle();
		
      } catch (ClassNotFoundException e) {
    	e.printStackTrace();
      }
      
      // Returning false lets the list go on with its own group handling, such as expanding or
      // collapsing the group.
      return false;
    }
    
}
