/*
 * Opens the order confirmation screen for the order at this listener's fixed row. That order's id
 * is passed as the "order_id" extra.
 */
package Adapter;

import android.content.Intent;
import android.view.View;

import com.prirolin.donnebriyani.AIE_ORDER_CONFIRMATION_NEW;

/**
 * Opens the details of the order at this row.
 */
class OrderHistoryDetailsClickListener implements View.OnClickListener {
    final ORDER_HISTORY_ADAPTER_NEW adapter;
    final int position;

    OrderHistoryDetailsClickListener(ORDER_HISTORY_ADAPTER_NEW adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, AIE_ORDER_CONFIRMATION_NEW.class);
        // The position is fixed when the listener is made, so it must still index adapter.orders
        // when the row is tapped.
        intent.putExtra("order_id", adapter.orders.get(position).getOrder_id());
        adapter.activity.startActivity(intent);
    }
}
