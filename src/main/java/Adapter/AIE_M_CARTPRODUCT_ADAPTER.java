/*
 * Renders cart items using an AIE_M_CARTPRODUCT_LAYOUT, which supplies the row layout and the view
 * ids, so one adapter can serve different row designs. Each row shows the capitalized product
 * name, the unit price, the quantity and the line total. The unit price is the discounted price
 * when that is nonzero. The minus and plus icons are tagged with the row position and wired to
 * CartProductRemoveClickListener and CartProductAddClickListener. Optional views are looked up
 * only when the layout gives a nonzero id, and otherwise stay null.
 */
package Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.prirolin.donnebriyani.AIE_M_PRIROLIN_CHECKOUT;
import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AIE_M_CARTPRODUCT_ADAPTER extends RecyclerView.Adapter<AIE_M_CARTPRODUCT_ADAPTER.ProductViewHolder> {
    List<AIE_M_Cart> cartItems;
    Activity activity;
    double total = 0.00;
    AIE_M_PRIROLIN_CHECKOUT checkout = new AIE_M_PRIROLIN_CHECKOUT();
    AIE_M_CARTPRODUCT_LAYOUT layout;

    public AIE_M_CARTPRODUCT_ADAPTER(Activity activity,ArrayList<AIE_M_Cart> cartItems, AIE_M_CARTPRODUCT_LAYOUT layout) {
        this.cartItems = cartItems;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated row comes from the layout descriptor, so its ids must match the ids the
        // descriptor returns.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout.getItemLayout(), viewGroup, false);
        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder viewHolder, int position) {
        final AIE_M_Cart cartItem = cartItems.get(position);
        final AIE_M_PRODUCT_LIST product = cartItem.getProduct_lists();

        viewHolder.nameText.setText(product.getName());

        String productLabelName = product.getName();
        // The name is lower-cased and trimmed, and then only its first letter is upper-cased. For
        // example, "  CHICKEN BIRYANI " becomes "Chicken biryani".
        productLabelName = StringUtils.capitalize(productLabelName.toLowerCase().trim());
        viewHolder.nameText.setText(productLabelName);


        double productPrice = product.getAie_product_price();
        double dPrice = product.getDprice();
        // A discounted price of 0.0 means no discount. Price 250.0 with dprice 200.0 shows 200.0,
        // while dprice 0.0 shows 250.0.
        if (dPrice != 0.0) {
            productPrice = dPrice;
        }
        // priceText is null when the layout has no price view. The resulting NullPointerException
        // is caught here, so the rest of the row still binds.
        try {
            viewHolder.priceText.setText(String.valueOf(productPrice));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            viewHolder.quantityText.setText(String.valueOf(cartItem.getProduct_qty()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The line total is unit price times quantity. For example, 200.0 × 3 shows "600.0",
            // because String.valueOf prints doubles with a decimal part.
            viewHolder.totalText.setText(String.valueOf(productPrice * cartItem.getProduct_qty()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        bindListeners(viewHolder, position);

    }

    private void bindListeners(final ProductViewHolder viewHolder, int position) {
        // Tags carry the bind position for the click listeners. Only quantityText is null-checked,
        // so the layout must provide the plus and minus buttons.
        viewHolder.minusImage.setTag(position);
        if (viewHolder.quantityText != null)
            viewHolder.quantityText.setTag(position);
        viewHolder.plusImage.setTag(position);
        // The remove listener also gets the holder, while the add listener gets only the adapter.
        viewHolder.minusImage.setOnClickListener(new CartProductRemoveClickListener(this ,viewHolder));
        viewHolder.plusImage.setOnClickListener(new CartProductAddClickListener(this));
    }

   public class ProductViewHolder extends RecyclerView.ViewHolder{
        public ImageView plusImage, minusImage;
        TextView nameText, priceText, quantityText, optionText, itemsText, totalText, labelText;
        NetworkImageView networkImage;
        ImageView actionImage;

        public ProductViewHolder(View v) {
            super(v);
            nameText = v.findViewById(layout.getNameViewId());
            plusImage = v.findViewById(layout.getPlusButtonId());
            minusImage = v.findViewById(layout.getMinusButtonId());
            // items_txt is looked up in the activity, not in the row, so every holder points at
            // the same view outside the list.
            itemsText = activity.findViewById(R.id.items_txt);
            try {
                networkImage = v.findViewById(layout.getImageViewId());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A zero id means the layout has no such view, and the field is left null.
            if(layout.getPriceViewId() != 0)
                priceText = v.findViewById(layout.getPriceViewId());

            if(layout.getCartRemove() != 0)
                optionText = v.findViewById(layout.getCartRemove());

            if(layout.getCartBackground() != 0)
                actionImage = v.findViewById(layout.getCartBackground());

            if(layout.getLabelViewId() != 0)
                labelText = v.findViewById(layout.getLabelViewId());

            if(layout.getQuantityViewId() != 0)
                quantityText = v.findViewById(layout.getQuantityViewId());

            if(layout.getTotalViewId() != 0)
                totalText = v.findViewById(layout.getTotalViewId());

        }
    }
}
