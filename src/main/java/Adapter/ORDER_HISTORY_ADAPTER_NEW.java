/*
 * Shows past orders, one row per AIE_M_ORDER, with the date, order id, order type, total and a
 * coloured status label. Each bind reads the order at the given position and attaches a new
 * OrderHistoryDetailsClickListener carrying that position. Opening details therefore relies on
 * orders keeping the order it had when the rows were bound. The holder keeps a reference back to
 * this adapter.
 */
package Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Order history rows. Tapping a row passes its position to OrderHistoryDetailsClickListener.
 */
public class ORDER_HISTORY_ADAPTER_NEW extends RecyclerView.Adapter {

    ArrayList<AIE_M_ORDER> orders;
    Activity activity;

    public ORDER_HISTORY_ADAPTER_NEW(Activity activity, ArrayList<AIE_M_ORDER> orders) {
        this.activity = activity;
        this.orders = orders;

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrder((ViewHolder)holder,position);
    }
    public ViewHolder createOrderViewHolder(ViewGroup parent, int viewType){
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_orders_new, parent, false);
        return new ViewHolder(this,view);
    }
    public void bindOrder(ViewHolder holder,int position){

        // The #.## pattern keeps at most two decimals and drops trailing zeros, so 12.0 shows as
        // 12 and 3.456 as 3.46.
        DecimalFormat twoDForm = new DecimalFormat("#.##");

        // Keeps the first ten characters of date_added; a shorter string throws
        // StringIndexOutOfBoundsException.
        holder.dateTimeText.setText(orders.get(position).getDate_added().substring(0,10));
        holder.orderIdText.setText(String.valueOf(orders.get(position).getOrder_id()));
        holder.diningTypeText.setText(orders.get(position).getOrder_type());
        // The total goes through String.valueOf and then Double.valueOf, so getMaintotal's value
        // must print as a parseable number or NumberFormatException is thrown.
        holder.totalText.setText(twoDForm.format(Double.valueOf(String.valueOf(orders.get(position).getMaintotal()))));
        // Ids 1, 17, 2, 3 and 5 show green, and 7 and 10 show red. Any other id shows no status.
        if (orders.get(position).getOrder_status_id()==1) {
            holder.statusText.setText("Order Pending");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }
        else if (orders.get(position).getOrder_status_id()==17) {
            holder.statusText.setText("Initiated");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }
        else if (orders.get(position).getOrder_status_id()==2) {
            holder.statusText.setText("Order Processing");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }
        else if (orders.get(position).getOrder_status_id()==3) {
            holder.statusText.setText("Order Out for Delivery");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }
        else if (orders.get(position).getOrder_status_id()==5) {
            holder.statusText.setText("Order Delivered");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }
        else if (orders.get(position).getOrder_status_id()==7) {
            holder.statusText.setText("Cancelled");
            holder.statusText.setTextColor(Color.parseColor("#ec1d27"));
        }
        else if (orders.get(position).getOrder_status_id()==10) {
            holder.statusText.setText("Payment Failure");
            holder.statusText.setTextColor(Color.parseColor("#ec1d27"));
        }
        else {
            // Clearing the text matters for recycled rows, which would otherwise keep an old
            // status; the text colour is left as it was last set.
            holder.statusText.setText("");
        }

        // A new listener is set on every bind so its captured position matches the row now shown.
        holder.rowLayout.setOnClickListener(
                new OrderHistoryDetailsClickListener(this,position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ORDER_HISTORY_ADAPTER_NEW adapter;
        TextView dateTimeText,orderIdText,statusText,diningTypeText,totalText;
        RelativeLayout rowLayout;

        public ViewHolder(ORDER_HISTORY_ADAPTER_NEW adapter, final View itemView) {

            super(itemView);
            this.adapter = adapter;

            dateTimeText = itemView.findViewById(R.id.date_time_txt);
            orderIdText = itemView.findViewById(R.id.order_id_txt);
            diningTypeText = itemView.findViewById(R.id.dining_txt);
            rowLayout = itemView.findViewById(R.id.relative);
            totalText = itemView.findViewById(R.id.total);
            statusText = itemView.findViewById(R.id.status_txt);

        }
    }
}
