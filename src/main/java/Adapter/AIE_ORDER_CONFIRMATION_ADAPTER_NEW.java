/*
 * Shows ordered products in order_confirmation_recycler rows, with each product's name, quantity
 * and total set exactly as stored. Nothing in this class assigns products, so it must be filled
 * before the RecyclerView calls getItemCount.
 */
package Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDERPRODUCT;

import java.util.ArrayList;

public class AIE_ORDER_CONFIRMATION_ADAPTER_NEW extends RecyclerView.Adapter<AIE_ORDER_CONFIRMATION_ADAPTER_NEW.ViewHolder> {
    /**
     * Package-private and never set in this class. A null list makes getItemCount throw.
     */
    ArrayList<AIE_M_ORDERPRODUCT> products;

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public AIE_ORDER_CONFIRMATION_ADAPTER_NEW.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.order_confirmation_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AIE_ORDER_CONFIRMATION_ADAPTER_NEW.ViewHolder viewHolder, int position) {
        // Unlike the other confirmation adapter, the name is shown as stored, without
        // capitalization.
        viewHolder.nameText.setText(products.get(position).getName());
        viewHolder.quantityText.setText(products.get(position).getQuantity());
        viewHolder.totalText.setText(products.get(position).getTotal());

    }

    /**
     * The holder looks up the same three ids as the other confirmation adapter, because both
     * inflate the same layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, quantityText, totalText;
        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_name);
            quantityText = itemView.findViewById(R.id.qty_txt);
            totalText = itemView.findViewById(R.id.total_amt);
        }
    }
}
