/*
 * Adapts one item of a side-menu group, chosen by groupIndex, into a nested expandable list with
 * exactly one group. The header row shows that item, and the children are the item's own
 * sub-items, each with a click listener attached as it is bound. Every lookup starts from
 * group.aie_m_sidemenu_items.get(groupIndex), so that index must stay valid for the group's item
 * list while the adapter is in use. Icons are found by resource name each time a row is bound.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_GROUP;

/**
 * The Class SlidingMenuListChildAdapter.
 * 
 *
 */
public class SlidingMenuListChildAdapter extends BaseExpandableListAdapter
{

    /** The group. */
    AIE_M_SIDEMENU_GROUP   group;
    /**
     * Position of the shown item within group.aie_m_sidemenu_items; the adapter's single group is
     * that item.
     */
    int groupIndex;

    /** The context. */
    Context                context;

    /** The layout res. */
    private int            layoutRes;

    /** The inflater. */
    private LayoutInflater inflater;

    /** The icon view. */
    private ImageView      iconView;

    /** The title view. */
    private TextView       titleView;
    

  	private ImageView rightIconView;

    /**
     * Instantiates a new sliding menu list child adapter.
     * 
     * @param context
     *            the context
     * @param layoutRes
     *            the layout res
     * @param aie_m_sidemenu_group
     *            the group
     * @param index
     *            the index of the item within the group
     */
    public SlidingMenuListChildAdapter(final Context context, final int layoutRes, final AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group, final int index )
    {
        this.context = context;
        this.layoutRes = layoutRes;
        this.group = aie_m_sidemenu_group;
        // Created once per adapter and reused for every row it inflates.
        this.inflater = LayoutInflater.from(context);
        this.groupIndex = index;
    }

  

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.BaseExpandableListAdapter#getChild(int, int)
     */
    @SuppressWarnings("boxing")
	@Override
    public Object getChild(final int groupPosition, final int childPositon)
    {
        // groupPosition is ignored because there is only one group, so children always come from
        // the selected item's sub-item list.
        return group.aie_m_sidemenu_items.get(groupIndex).getAie_m_sidemenu_items().get(childPositon);
    }
    
    @SuppressWarnings("boxing")
	@Override
    public long getChildId(int groupPosition, int childPositon) {
    	// The id comes from the sub-item, and hasStableIds tells the list to treat these ids as
    	// stable.
    	return group.aie_m_sidemenu_items.get(groupIndex).getAie_m_sidemenu_items().get(childPositon).getId();
    }
    
    @SuppressWarnings("boxing")
	@Override
    public View getChildView(int groupPosition, int childPosition,
    		boolean isLastChild, View convertView, ViewGroup parent) {

    	// A recycled row is rebound rather than inflated again; only a missing convertView is
    	// inflated.
    	if(convertView == null){
    		convertView = this.inflater.inflate(R.layout.sliding_menu_holo_light_list_cc_row, parent,false);
    	}
    	// iconView and titleView are overwritten on every bind, so they refer only to the row
    	// being bound at that moment.
    	this.iconView = convertView
    			.findViewById(R.id.row_icon);

    	this.titleView = convertView
    			.findViewById(R.id.row_title);
    	
    	this.titleView.setText(group.aie_m_sidemenu_items.get(groupIndex).getAie_m_sidemenu_items().get(childPosition).getMenutext());
    	// Builds a name such as "@drawable/home" from a menuicon of "home", which getIdentifier
    	// resolves within the app's own package.
    	String mDrawableName = "@drawable/"
    			+ group.aie_m_sidemenu_items.get(groupIndex).getAie_m_sidemenu_items().get(childPosition).getMenuicon();
    	try {
    		int resID = context.getResources().getIdentifier(mDrawableName, null,
    				context.getPackageName());
    		this.iconView.setImageResource(resID);
    		// The listener is set inside the try after the icon, so if the lookup or
    		// setImageResource throws, this row gets no new listener. Each bind sets a fresh
    		// listener, so a recycled row reports its current childPosition.
    		convertView.setOnClickListener(new SlidingMenuItemClickListener(this,childPosition));
    		
    	}catch (Exception e){
    		e.printStackTrace();
    	}

    	return convertView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.BaseExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public int getChildrenCount(final int groupPosition)
    {
        // The single group's child count is the selected item's sub-item count.
        return group.aie_m_sidemenu_items.get(groupIndex).getAie_m_sidemenu_items().size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.BaseExpandableListAdapter#getGroup(int)
     */
    @Override
    public Object getGroup(final int groupPosition)
    {
        // Returns the group's whole item list, not only the selected item.
        return group.aie_m_sidemenu_items;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.BaseExpandableListAdapter#getGroupCount()
     */
    @Override
    public int getGroupCount()
    {
        // Exactly one header row, the selected item, so groupPosition is always 0.
        return 1;
    }

  

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.BaseExpandableListAdapter#getGroupId(int)
     */
	@SuppressWarnings("boxing")
	@Override
    public long getGroupId(final int groupPosition)
    {
        // The header's id is the selected item's id.
        return group.aie_m_sidemenu_items.get(groupIndex).getId();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.BaseExpandableListAdapter#getGroupView(int,
     * boolean, android.view.View, android.view.ViewGroup)
     */
    @SuppressWarnings("boxing")
	@Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView,
            final ViewGroup parent)
    {

    	// convertView is final, so it is copied before a new row may be inflated.
    	View rView = convertView;
    	if(rView== null) {
    		rView = this.inflater.inflate(R.layout.sliding_menu_holo_light_list_child_row, parent, false);
    	}
        this.iconView = rView
                .findViewById(R.id.row_icon);

        this.titleView = rView
                .findViewById(R.id.row_title);
        
        this.rightIconView = rView
        		.findViewById(R.id.row_icon_right);
        
        // The header's text and icon come from the selected item itself, not from the enclosing
        // group.
        this.titleView.setText(group.aie_m_sidemenu_items.get(groupIndex).getMenutext());
        String mDrawableName =  "@drawable/" + group.aie_m_sidemenu_items.get(groupIndex).getMenuicon();
        try {
	        int resID = context.getResources().getIdentifier(mDrawableName, null,
                context.getPackageName());
        this.iconView.setImageResource(resID);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return rView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.BaseExpandableListAdapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     */
    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition)
    {
        return true;
    }

}
