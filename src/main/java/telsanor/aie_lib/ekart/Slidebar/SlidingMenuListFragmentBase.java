/*
 * Holds the side menu's list and builds its content. onCreateView inflates the layout, stores the
 * ExpandableListView in a static field and wires the logo; onActivityCreated, which the framework
 * runs afterwards, builds a fixed list of entries, converts it into groups and binds them through
 * SlidingMenuListAdapter. This fragment registers itself for child and group clicks, which
 * subclasses implement. The sliding menu is passed in through setSlidingMenu, which
 * SlidingMenuInitialiser calls before committing the fragment, so subclasses can close the menu
 * after they navigate.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.DA.AIE_D_SIDEMENU_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_GROUP;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_ITEM;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class SlidingMenuListFragmentBase.
 *
 * 
 */
public abstract class SlidingMenuListFragmentBase extends Fragment  implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener{

    /** The Global menu list view. */
    public static ExpandableListView   listView;

    /** The slidingMenu. */
    protected SlidingMenu      slidingMenu = null;
    
    /**
     * Replaced with a new adapter on every onActivityCreated.
     */
    SlidingMenuListAdapter adapter;
    
    /**
     * Sets the sliding menu this fragment belongs to.
     * @param menu the sliding menu that was added to the activity
     */
    public void setSlidingMenu(final SlidingMenu menu)
    {
        // Kept so that click handlers in subclasses can toggle the menu closed.
        this.slidingMenu = menu;

    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The menu is built from these fixed entries. All eight have group_menu 0 and parent_id 0,
        // so each becomes a top-level group without children.
        List<AIE_M_SIDEMENU> aie_m_sidemenus = new ArrayList<AIE_M_SIDEMENU>();
        // One variable is reused, but a new object is created for each entry; ids run 1 to 8 in
        // list order.
        AIE_M_SIDEMENU x = new AIE_M_SIDEMENU();
        x.setId(1);
		x.setMenutext("My Profile");
		x.setGroup_menu(0);
		x.setParent_id(0);
		x.setCall_program("AIE_M_REGISTRATION_EDIT_T3");
		aie_m_sidemenus.add(x);
		
		// As the second entry, this becomes groupPosition 1, the only row to which
		// SlidingMenuListAdapter gives a plus or minus right icon.
		x = new AIE_M_SIDEMENU();
		x.setId(2);
		x.setMenutext("My orders");
		x.setGroup_menu(0);
		x.setParent_id(0);
		x.setCall_program("MY_ORDERS_NEW");
		aie_m_sidemenus.add(x);
		
		x = new AIE_M_SIDEMENU();
		x.setId(3);
		x.setMenutext("About us");
		x.setGroup_menu(0);
		x.setParent_id(0);
		x.setCall_program("AIE_ABOUT_US");
		aie_m_sidemenus.add(x);
		
		x = new AIE_M_SIDEMENU();
		x.setId(4);
		x.setMenutext("Locations");
		x.setGroup_menu(0);
		x.setParent_id(0);
		x.setCall_program("AIE_LOCATION");
		aie_m_sidemenus.add(x);

		x = new AIE_M_SIDEMENU();
		x.setId(5);
		x.setMenutext("Share");
		x.setGroup_menu(0);
		x.setParent_id(0);
		// onGroupClick matches this program name and opens a share chooser instead of starting an
		// activity.
		x.setCall_program("AIE_M_SHAREFEEDBACK_T1");
		aie_m_sidemenus.add(x);
		
		x = new AIE_M_SIDEMENU();
		x.setId(6);
		x.setMenutext("Feedback");
		x.setGroup_menu(0);
		x.setParent_id(0);
		x.setCall_program("Feedback");
		aie_m_sidemenus.add(x);
		
		x = new AIE_M_SIDEMENU();
		x.setId(7);
		x.setMenutext("Call us");
		x.setGroup_menu(0);
		x.setParent_id(0);
		// onGroupClick matches this program name and opens the dialer instead of starting an
		// activity.
		x.setCall_program("AIE_M_CALL");
		aie_m_sidemenus.add(x);

		x = new AIE_M_SIDEMENU();
		x.setId(8);
		x.setMenutext("Terms and conditions");
		x.setGroup_menu(0);
		x.setParent_id(0);
		x.setCall_program("AIE_TERMS_CONDITIONS");
		aie_m_sidemenus.add(x);
		
        // groups is cleared first, so each run of this method (e.g. on a recreated view) lists the
        // entries once. onCreateView has already run by now, so listView is set.
        groups.clear();
        // buildGroups appends to groups, so the clear() above keeps entries from doubling.
        buildGroups(aie_m_sidemenus);
        // The adapter stores this same groups list, so later changes to groups show through it.
        adapter = new SlidingMenuListAdapter(getActivity(),
                R.layout.sliding_menu_holo_light_list_row, groups);
        // listView is static, so it holds the list from the most recently created view.
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(this);
        listView.setOnGroupClickListener(this);
    }

    /**
     * Shared by buildGroups, which fills it, and the adapter, which reads it.
     */
    List<AIE_M_SIDEMENU_GROUP> groups = new ArrayList<AIE_M_SIDEMENU_GROUP>();
    /**
     * Only entries with parent_id 0 become groups, in list order; any other entry is skipped here.
     * Group_menu 0 gives a group without children. Group_menu 1 loads the entry's children from
     * the database, and children that also have group_menu 1 get one more level of sub-items, so
     * the tree is at most three levels deep.
     */
    private void buildGroups(List<AIE_M_SIDEMENU> aie_m_sidemenus)
    {
    	for(int c=0; c <aie_m_sidemenus.size();c++){
    		AIE_M_SIDEMENU aie_m_sidemenu = new AIE_M_SIDEMENU();
    		aie_m_sidemenu = aie_m_sidemenus.get(c);
    		// A leaf group: it copies the entry's icon, text, program, parameter and id.
    		if (aie_m_sidemenu.getGroup_menu() == 0 && aie_m_sidemenu.getParent_id()==0){
					AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();
					aie_m_sidemenu_group.setMenuicon(aie_m_sidemenu.getMenuicon());
					aie_m_sidemenu_group.setMenutext(aie_m_sidemenu.getMenutext());
					aie_m_sidemenu_group.setCall_program(aie_m_sidemenu.getCall_program());
					aie_m_sidemenu_group.setCall_program_parm(aie_m_sidemenu.getCall_program_parm());
					aie_m_sidemenu_group.setId(aie_m_sidemenu.getId());
					groups.add(aie_m_sidemenu_group);
			}
			// An expandable group: the same fields as above, plus children loaded by parent id.
			if (aie_m_sidemenu.getGroup_menu() == 1 && aie_m_sidemenu.getParent_id()==0){
					AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();
					aie_m_sidemenu_group.setMenuicon(aie_m_sidemenu.getMenuicon());
					aie_m_sidemenu_group.setMenutext(aie_m_sidemenu.getMenutext());
					aie_m_sidemenu_group.setCall_program(aie_m_sidemenu.getCall_program());
					aie_m_sidemenu_group.setCall_program_parm(aie_m_sidemenu.getCall_program_parm());
					aie_m_sidemenu_group.setId(aie_m_sidemenu.getId());
					
					AIE_D_SIDEMENU_QRY query = new AIE_D_SIDEMENU_QRY();
					List<AIE_M_SIDEMENU> list = new ArrayList<AIE_M_SIDEMENU>();
					// Direct children of this top entry, kept in the order the query returns them.
					list = query.getByParentId(getActivity(), aie_m_sidemenu.getId());
					for(int c2=0; c2<list.size();c2++){
						AIE_M_SIDEMENU_ITEM aie_m_sidemenu_item = new AIE_M_SIDEMENU_ITEM();
						// Only a child marked group_menu 1 gets its own sub-item list, which
						// SlidingMenuListAdapter then shows as a nested list.
						if(list.get(c2).getGroup_menu()==1){
						  List<AIE_M_SIDEMENU> list2 = new ArrayList<AIE_M_SIDEMENU>();
						  list2 = query.getByParentId(getActivity(), list.get(c2).getId());
						  ArrayList <AIE_M_SIDEMENU_ITEM> aie_m_sm_list = new ArrayList<AIE_M_SIDEMENU_ITEM>();
						  for(int c3 =0; c3<list2.size();c3++){
							  // Third-level items copy text, program and parameter, but no id or
							  // icon.
							  AIE_M_SIDEMENU_ITEM aie_m_sidemenu_item2 = new AIE_M_SIDEMENU_ITEM();
							  aie_m_sidemenu_item2.setMenutext(list2.get(c3).getMenutext());
							  aie_m_sidemenu_item2.setCall_program_parm(list2.get(c3).getCall_program_parm());
							  aie_m_sidemenu_item2.setCall_program(list2.get(c3).getCall_program());
							  aie_m_sm_list.add(aie_m_sidemenu_item2);
						  }
						  aie_m_sidemenu_item.setAie_m_sidemenu_items(aie_m_sm_list);
						}
						aie_m_sidemenu_item.setMenuicon("");
						aie_m_sidemenu_item.setMenutext(list.get(c2).getMenutext());
						aie_m_sidemenu_item.setCall_program_parm(list.get(c2).getCall_program_parm());
						aie_m_sidemenu_item.setCall_program(list.get(c2).getCall_program());
						// Children are appended in query order, and this order defines their
						// childPosition.
						aie_m_sidemenu_group.aie_m_sidemenu_items.add(aie_m_sidemenu_item);
					}
					// The group is added only after all its children are filled in.
					groups.add(aie_m_sidemenu_group);
			}
		}

    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * android.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflated without a parent; the fragment manager attaches the returned view to its
        // container.
        final View view = inflater.inflate(R.layout.sliding_menu_holo_light_list, null);
        				
        /*
         * get the main list of the menu
         */
        listView = view.findViewById(R.id.slidingmenu_view);
        // Only one row at a time can be marked as checked.
        listView.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);
        
        // adding logo listener 
        ImageView m_logo = view.findViewById(R.id.logo);
        // The listener is given this fragment.
        m_logo.setOnClickListener(new LogoClickListener(this));
      
        return view;
    }
}
