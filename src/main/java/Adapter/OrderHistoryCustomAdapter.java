/*
 * Backs an expandable list in which each group is an Order_History and its children are that
 * order's products, looked up in productsByOrderId by the order's id string. Child rows show a
 * product's name, price, quantity and line total. The last child of each group instead hides the
 * product row and shows the order total. A running sum of line totals lives in the shared total
 * field: each non-last child drawn adds to it, and drawing a last child resets it to zero. The
 * group's status text is chosen by comparing the status id as a string.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Model.Order_History;
import telsanor.aie_lib.ekart.Model.Order_History_Products;

import java.util.HashMap;
import java.util.List;

public class OrderHistoryCustomAdapter extends BaseExpandableListAdapter {
	Activity activity;
	/**
	 * Static, so it is shared by all instances and overwritten by each constructor; the view
	 * methods fetch their own inflater instead.
	 */
	private static LayoutInflater inflater = null;
    /**
     * Running sum of line totals; its value depends on the order in which the list asks for child
     * views.
     */
    Double total = 0.0;
    
	List<Order_History> orders;
	HashMap<String,List<Order_History_Products>> productsByOrderId;

	public OrderHistoryCustomAdapter(
			final Activity activity,
			List<Order_History> orders,
			HashMap<String,List<Order_History_Products>> productsByOrderId	) {
		this.activity=activity;
		this.orders = orders;
		this.productsByOrderId = productsByOrderId;
		inflater = (LayoutInflater)activity.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public Object getChild(int orderPosition, int productPosition) {
		// Every order id must have an entry in the map; a missing key makes get return null, and
		// the chained get then throws NullPointerException.
		return productsByOrderId.
				get(orders.get(orderPosition).getOrder_id()).get(productPosition);
	}

	@Override
	public long getChildId(int orderPosition, int productPosition) {
		// The id is only the child position and hasStableIds returns false, so ids repeat across
		// groups.
		return productPosition;
	}

	@Override
	public View getChildView(int orderPosition, int productPosition, boolean isLastChild, View view, 
			ViewGroup parent) {
		Order_History_Products product = (Order_History_Products)getChild(orderPosition,productPosition);
		// A view is inflated only when the list offers none to reuse; a reused view keeps its
		// previous visibilities, so both branches below set the visibility of each part.
		if (view == null) {
			LayoutInflater infalInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the root's layout attributes from XML are not
			// applied.
			view = infalInflater.inflate(R.layout.order_history_products, null);
		}

        /***********   Controls ****************/

		TextView product_name_text, product_quantity, product_price,
				product_multiply, product_total,total_price_txt;
		TextView reorder_bt,total_price,product_qty,product_equal;

        RelativeLayout productRow;

        product_name_text = view.findViewById(R.id.product_name);
        product_quantity = view.findViewById(R.id.product_quantity);
        product_price = view.findViewById(R.id.product_price);
        product_multiply = view.findViewById(R.id.product_multiply);
        product_total = view.findViewById(R.id.product_total);
        total_price_txt = view.findViewById(R.id.total_price_txt);
        reorder_bt = view.findViewById(R.id.reorder_btn);
        productRow = view.findViewById(R.id.rlproductlist);
        total_price = view.findViewById(R.id.total_price);
        product_qty = view.findViewById(R.id.product_qty);
        product_equal = view.findViewById(R.id.product_equal);

        /***********   Controls ****************/

        final Button btn = view.findViewById(R.id.reorder_btn);
        // The group position travels on the button's tag, since the reorder listener is built from
        // the adapter alone.
        btn.setTag(orderPosition);
        btn.setOnClickListener(
                new OrderHistoryReorderClickListener(this));

        // On the last child the product fields are not written: the row becomes a totals row, and
        // the button is INVISIBLE, still taking its space.
        if(isLastChild){

            total_price_txt.setVisibility(View.VISIBLE);
            total_price.setVisibility(View.VISIBLE);
            btn.setVisibility(View.INVISIBLE);
            productRow.setVisibility(View.GONE);

            product_multiply.setText("");
            product_equal.setText("");
            total_price.setText(
                    activity.getResources().
                            getString(R.string.aie_chkout_rupee_txt) +
                            orders.get(orderPosition).getTotal());
            total=0.0;
        }
        else {

            // With line totals of 100 and 50 drawn in turn, total becomes 150, until a last child
            // resets it.
            total=total+product.getTotal();
			
            total_price_txt.setVisibility(View.GONE);
            total_price.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
            productRow.setVisibility(View.VISIBLE);

            product_multiply.setText("X");
            product_equal.setText("=");
            product_name_text.setText(product.getName());
            product_price.
                    setText(
                            activity.getResources().
                                    getString(R.string.aie_chkout_rupee_txt) +
                                    product.getPrice());

            product_total.setText(
                    activity.getResources().
                            getString(R.string.aie_chkout_rupee_txt) +
                            product.getTotal());
            product_qty.setText(String.valueOf(product.getQuantity()));

        }


        return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Has the same map precondition as getChild; the count includes the last entry, which is
		// drawn as the totals row.
		return productsByOrderId.get(orders.get(groupPosition).getOrder_id()).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return orders.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return orders.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(
			int groupPosition,
			boolean isExpanded,
			View convertView,
			ViewGroup parent) {
		View vi = convertView;
		Order_History order = (Order_History) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = infalInflater.inflate(R.layout.orderhistory_list1, null);
		}


        /***********   Controls ****************/

		TextView order_no, order_date, order_status;
		order_no = vi.findViewById(R.id.order_number);
		order_date = vi.findViewById(R.id.order_date);
		order_status = vi.findViewById(R.id.order_status);

        /***********   Controls ****************/

        if(order.getOrder_status_id().equals("1")){
            order_status.setText("Order Pending");
        }
        else if(order.getOrder_status_id().equals("17")){
            order_status.setText("Initiated");
        }
        else if(order.getOrder_status_id().equals("2")){
            order_status.setText("Order Processing");
        }
        else if(order.getOrder_status_id().equals("3")){
            order_status.setText("Order Out for Delivery");
        }
        else if(order.getOrder_status_id().equals("5")){
            order_status.setText("Order Delivered");
        }
        else if(order.getOrder_status_id().equals("7")){
            order_status.setText("Cancelled");
        }
        else if(order.getOrder_status_id().equals("10")){
            order_status.setText("Payment Failure");
        }
        else {
            order_status.setText("");
        }

        order_no.setText(order.getOrder_id());
        // Keeps the first ten characters, so date_added must have at least ten.
        order_date.setText(order.getDate_added().substring(0,10));

		return vi;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int orderPosition, int productPosition) {
		return true;
	}
}
