/*
 * Handles taps on the order history list: the tapped item is read back from orderList as a String,
 * and if it contains "empty" a toast says there is nothing to show; any other tap does nothing.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class OrderItemClickListener implements AdapterView.OnItemClickListener{

    final OrderHistoryActivity screen;

    OrderItemClickListener(OrderHistoryActivity activity){

        this.screen=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        final String item = (String) screen.orderList.getItemAtPosition(position);
        if (item.contains("empty")) {
            Toast.makeText(screen.getApplicationContext(), "Nothing to display list is empty", Toast.LENGTH_LONG).show();
        }

    }

}
