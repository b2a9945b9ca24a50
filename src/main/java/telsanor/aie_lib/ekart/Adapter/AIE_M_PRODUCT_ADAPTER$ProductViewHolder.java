package telsanor.aie_lib.ekart.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder. price, discountPrice, vegIcon and weight are looked up only when their id is
 * non-zero; otherwise they stay null, and bind code guards their use with try blocks.
 */
public class AIE_M_PRODUCT_ADAPTER$ProductViewHolder extends RecyclerView.ViewHolder 
    {
        final AIE_M_PRODUCT_ADAPTER adapter;
        TextView name;
        TextView unit;
        TextView price;
        TextView discountPrice;
        TextView weight;
        ImageView image;
        TextView description;
        
        public ImageView plusButton;
        public ImageView minusButton;
        TextView quantityText;
        ImageView addButton;
        TextView cartCountText;
        ImageView vegIcon;
        
        public AIE_M_PRODUCT_ADAPTER$ProductViewHolder(AIE_M_PRODUCT_ADAPTER adapter, View itemView) 
        {
            super(itemView);
            this.adapter = adapter;
            name = (TextView)itemView.findViewById(adapter.layout.getProductPrice());
            unit = (TextView)itemView.findViewById(adapter.layout.getProductLabel());
            // A wrong view type throws ClassCastException on the cast. It is caught, and the field
            // stays null.
            try{
            description = (TextView)itemView.findViewById(adapter.layout.getProductCorner());
            }catch(Exception e){e.printStackTrace();}
            try{
            image = (ImageView)itemView.findViewById(adapter.layout.getProductRating());
            }catch(Exception e){e.printStackTrace();}
            if(adapter.layout.getProductStock() != 0)
                price = (TextView)itemView.findViewById(adapter.layout.getProductStock());
            if(adapter.layout.getProductSpecial() != 0)
                discountPrice = (TextView)itemView.findViewById(adapter.layout.getProductSpecial());
            if(adapter.layout.getProductPadding() != 0)
            {
                vegIcon = (ImageView) itemView.findViewById(adapter.layout.getProductPadding());
            }
            
            if(adapter.layout.getProductDescription() != 0)
            {
                weight = (TextView) itemView.findViewById(adapter.layout.getProductDescription());
            }
            
            // The quantity controls are looked up without a zero check, so the layout must define
            // all four ids.
            plusButton = (ImageView) itemView.findViewById(adapter.layout.getProductBadge());
            minusButton = (ImageView) itemView.findViewById(adapter.layout.getProductWidth());
            quantityText = (TextView) itemView.findViewById(adapter.layout.getProductHeight());
            addButton = (ImageView) itemView.findViewById(adapter.layout.getProductBorder());
            // This view is found in the activity, not the row, so every holder points at the same
            // cart count view.
            cartCountText = (TextView) adapter.activity.findViewById(adapter.layout.getProductMargin());
            
        }
    }
