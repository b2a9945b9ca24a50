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

import java.util.List;

/**
 * The Class SlidingMenuListAdapter.
 *
 */
public class SlidingMenuListAdapter extends BaseExpandableListAdapter {

	/** The context. */
	private Context context;

	/** The layout res. */
	private int layoutRes;

	/** The groups. */
	private List<AIE_M_SIDEMENU_GROUP> groups;

	/** The inflater. */
	private LayoutInflater inflater;

	/** The icon view. */
	private ImageView iconView;

	/** The title view. */
	private TextView titleView;

	private ImageView rightIconView;
	/**
	 * Instantiates a new sliding menu list adapter.
	 * 
	 * @param context
	 *            the context
	 * @param layoutRes
	 *            the layout res
	 * @param aie_m_sidemenu_groups
	 *            the groups
	 */
	public SlidingMenuListAdapter(final Context context, final int layoutRes,
			final List<AIE_M_SIDEMENU_GROUP> aie_m_sidemenu_groups) {
		this.context = context;
		this.layoutRes = layoutRes;
		this.groups = aie_m_sidemenu_groups;

		this.inflater = LayoutInflater.from(context);
	}

	
	@Override
	public Object getChild(int groupPosition, int childPositon) {
		return groups.get(groupPosition).aie_m_sidemenu_items
				.get(childPositon);
	}

	
	@Override
	public long getChildId(int groupPosition, int childPositon) {
		return groups.get(groupPosition).aie_m_sidemenu_items.get(childPositon)
				.getId();
	}

	
	/**
	 * A child with its own items is shown as a new nested CustExpListview built on every call, so
	 * convertView is not reused for it. A child without items uses the plain row layout, and a
	 * recycled nested list is not reused for it either.
	 */
	@Override
	public View getChildView(int groupPosition, int childPositon,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// logic implemented to show the child view as an expanded List view
		int size = groups.get(groupPosition).aie_m_sidemenu_items
				.get(childPositon).getAie_m_sidemenu_items().size();
		if (size > 0) {

			// a nested expandable list for the child's own items
			final CustExpListview exListView = new CustExpListview(context);
			SlidingMenuListChildAdapter customExpListAdapter = new SlidingMenuListChildAdapter(context, R.layout.sliding_menu_holo_light_list_child_row, groups.get(groupPosition), childPositon);
			exListView.setAdapter(customExpListAdapter);
			convertView = exListView;
		} else {
			if (convertView == null || convertView instanceof CustExpListview) {
				convertView = this.inflater.inflate(
						R.layout.sliding_menu_holo_light_list_child_row,
						parent, false);
			}

			// iconView and titleView hold only the row bound most recently, and each call looks
			// them up again.
			this.iconView = convertView
					.findViewById(R.id.row_icon);

			this.titleView = convertView
					.findViewById(R.id.row_title);

			this.titleView.setText(groups.get(groupPosition).aie_m_sidemenu_items.get(childPositon).getMenutext());

			// An empty or unknown icon name makes getIdentifier() return 0, and
			// setImageResource(0) leaves the icon empty.
			String mDrawableName = "@drawable/"
					+ groups.get(groupPosition).aie_m_sidemenu_items.get(
							childPositon).getMenuicon();
			try {
				int resID = context.getResources().getIdentifier(mDrawableName,
						null, context.getPackageName());
				this.iconView.setImageResource(resID);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}

	
	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).aie_m_sidemenu_items.size();
	}

	
	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	
	@Override
	public int getGroupCount() {
		return groups.size();
	}

	
	@Override
	public long getGroupId(int groupPosition) {
		return groups.get(groupPosition).getId();
	}

	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = this.inflater.inflate(
					R.layout.sliding_menu_holo_light_list_row, parent, false);
		}

		this.iconView = convertView
				.findViewById(R.id.row_icon);

		this.titleView = convertView
				.findViewById(R.id.row_title);
		
		rightIconView = convertView
				.findViewById(R.id.row_icon_right);

		this.titleView.setText(groups.get(groupPosition).getMenutext());

		// Only the group at position 1 shows the indicator: plus when collapsed, minus when
		// expanded. Every other group has it cleared, because its view may be a recycled one.
		if (groupPosition == 1) {
			rightIconView.setBackgroundResource(R.drawable.plus_collapse);
			if (isExpanded) {
				rightIconView.setBackgroundResource(R.drawable.minus_expand);
			}
		}else{
			rightIconView.setBackgroundDrawable(null);
		}
		
		String mDrawableName = "@drawable/"
				+ groups.get(groupPosition).getMenuicon();
		try {
			int resID = context.getResources().getIdentifier(mDrawableName,
					null, context.getPackageName());
			this.iconView.setImageResource(resID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	
	/**
	 * Ids come from getId() of groups and items, so they must be unique for the stable-id contract
	 * to hold.
	 */
	@Override
	public boolean hasStableIds() {
		return true;
		
	}

	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
