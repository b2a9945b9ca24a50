/*
 * Shows the products of an order on the confirmation screen, one order_confirmation_recycler row
 * per product. Each row shows the product name with only its first letter capitalized, the
 * quantity and the total. All values come from the AIE_M_ORDERPRODUCT list passed to the
 * constructor.
 */
package Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDERPRODUCT;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class AIE_ORDER_CONFIRMATION_ADAPTER extends RecyclerView.Adapter<AIE_ORDER_CONFIRMATION_ADAPTER.ViewHolder> {
    ArrayList<AIE_M_ORDERPRODUCT> products;
    Activity activity;

    @Override
    public int getItemCount() {
        return products.size();
    }

    public AIE_ORDER_CONFIRMATION_ADAPTER(Activity activity, ArrayList<AIE_M_ORDERPRODUCT> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public AIE_ORDER_CONFIRMATION_ADAPTER.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.order_confirmation_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AIE_ORDER_CONFIRMATION_ADAPTER.ViewHolder viewHolder, int position) {
        // The raw name set here is immediately replaced by the capitalized form below.
        viewHolder.nameText.setText(products.get(position).getName());
        String productLabelName = products.get(position).getName();
         // The name is lower-cased and trimmed, and then only its first character is upper-cased.
         // For example, "PANEER TIKKA" becomes "Paneer tikka".
         productLabelName = StringUtils.capitalize(productLabelName.toLowerCase().trim());
        viewHolder.nameText.setText(productLabelName);
        // Quantity and total are handed to setText exactly as the getters return them, with no
        // formatting.
        viewHolder.quantityText.setText(products.get(position).getQuantity());
        viewHolder.totalText.setText(products.get(position).getTotal());

    }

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
