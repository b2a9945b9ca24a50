/*
 * Shows products in a RecyclerView with name, price, optional discount price, veg marker, weight,
 * description and quantity controls, using ids from a layout object. The quantities array has one
 * slot per product from construction and is shared with the add, minus and plus click listeners.
 * Each bind recomputes a row's slot from the cart entries, and the listeners overwrite it with the
 * counts the cart query returns. The buttons carry the row position as a tag so that one listener
 * class can find its product and slot. The array is never resized, so the list must keep its size.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AIE_M_PRODUCT_ADAPTER extends android.support.v7.widget.RecyclerView.Adapter 
{    
    ArrayList<AIE_M_PRODUCT_LIST> products;
    AIE_M_PRODUCTLAYOUT layout;
    Activity activity;
    int[] quantities; // Array to hold quantities for each product
    
    AIE_I_CART cart;
    
    
    public AIE_M_PRODUCT_ADAPTER(Activity activity, ArrayList<AIE_M_PRODUCT_LIST> models, AIE_M_PRODUCTLAYOUT layout)
    {
        this.products = models;
        this.activity = activity;
        this.layout = layout;
        // The array is sized from the list once, here; products added to the list later have no
        // slot.
        this.quantities = new int[models.size()];
        cart= new AIE_I_CART();
        
    }
    
    /**
     * Tags every control with the position so the listeners can index the products list and the
     * quantities array. It then shows either the add button alone (quantity 0) or minus, count and
     * plus. The add button goes INVISIBLE rather than GONE, so it keeps its space in the row.
     */
    private void setupQuantityControls(final ProductViewHolder holder, int productPosition) {
    	holder.addButton.setTag(productPosition);
        holder.minusButton.setTag(productPosition);
        holder.quantityText.setTag(productPosition);
        holder.plusButton.setTag(productPosition);

        // Toggle visibility based on quantities
        if (quantities[productPosition] == 0) {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.minusButton.setVisibility(View.GONE);
            holder.quantityText.setVisibility(View.GONE);
            holder.plusButton.setVisibility(View.GONE);
        } else {
            holder.addButton.setVisibility(View.INVISIBLE);
            holder.minusButton.setVisibility(View.VISIBLE);
            holder.quantityText.setVisibility(View.VISIBLE);
            holder.plusButton.setVisibility(View.VISIBLE);
        }

        // Set click listeners
        holder.addButton.setOnClickListener(new ProductAddClickListener(this, holder));

        holder.minusButton.setOnClickListener(new ProductMinusClickListener(this,  holder));

        
        holder.plusButton.setOnClickListener(new ProductPlusClickListener(this,  holder));
   
		
	}


	@Override
    public int getItemCount() 
    {
        return products.size();
    }

    public ProductViewHolder createProductViewHolder(ViewGroup viewGroup, int viewType) 
    {
    	View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout.getItemLayout(), viewGroup, false);
        ProductViewHolder holder = new ProductViewHolder(this, v);

        return holder;
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder customViewHolder, int position)
    {
        ProductViewHolder holder = (ProductViewHolder)customViewHolder;
        bindProductViewHolder(holder, position);
    }

    public void bindProductViewHolder(final ProductViewHolder holder, final int position)
    {
        final AIE_M_PRODUCT_LIST product = products.get(position);
        try {
           com.squareup.picasso.Picasso picasso = com.squareup.picasso.Picasso.with(activity);
        // Joins the base URL directly to the image path, without the "/" the banner adapter adds,
        // and encodes spaces. Any exception in this block is printed and the rest of the row still
        // binds.
        picasso.load( (new AIE_C_URL().getBaseUrl() + product.getImage()).replaceAll(" ","%20"))
                .placeholder(R.drawable.splash_logo1)
                .error(R.drawable.splash_logo1)
                .into(holder.image); 
        String imgeurl =AIE_C_URL.getBaseUrl() + product.getImage().replaceAll(" ","%20");
          } catch (Exception e) {
        	  e.printStackTrace();
		}
        holder.name.setText(product.getName());
        // Replaces the name set on the line above with a trimmed, lower-cased form whose first
        // letter is capitalised; for example "  FRESH MILK " becomes "fresh milk" and then "Fresh
        // milk".
        holder.name.setText(StringUtils.capitalize(product.getName().toLowerCase().trim()));
      try {
    	  // The try also covers a null price view, which the holder leaves null when the layout's
    	  // price id is 0.
    	  holder.price.setText(String.valueOf(product.getPrice()));
	} catch (Exception e) {
		e.printStackTrace();
	}
      try{
    	  // A non-zero discount price is shown, and the regular price and symbol are greyed and
    	  // struck through; otherwise a recycled row gets the plain colours and no strike back.
    	  if(product.getDprice() != 0.0d)
          {
              holder.discountPrice.setVisibility(View.VISIBLE);
              holder.discountPrice.setText("\u20B9"+String.valueOf(product.getDprice()));
              holder.discountPrice.setTextColor(activity.getResources().getColor(R.color.textcolor));
              holder.price.setTextColor(activity.getResources().getColor(R.color.aie_view_background));
              holder.currencySymbol.setTextColor(activity.getResources().getColor(R.color.aie_view_background));
              // OR adds only the strike-through bit and keeps the other paint flags; the else
              // branch clears just that bit with AND NOT.
              holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          }
          else
          {
              holder.discountPrice.setVisibility(View.GONE);
              holder.price.setTextColor(activity.getResources().getColor(R.color.textcolor));
              holder.currencySymbol.setTextColor(activity.getResources().getColor(R.color.textcolor));
              holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
          }
      }catch(Exception e){e.printStackTrace();}
 
      try{
      // Any tag other than exactly "Veg", including a different case, gets the non-veg icon. A
      // null tag or a missing icon view throws here, and the icon then keeps whatever the recycled
      // row last showed.
      if (product.getTag().equals("Veg")) {
		holder.vegIcon.setImageResource(R.drawable.veg);
	  }else{
		holder.vegIcon.setImageResource(R.drawable.nv);
	  }
      }catch(Exception e){e.printStackTrace();}
      
      try{
      // Weight is hidden when it is "" or "0"; any other string, such as "500g", is shown as
      // given.
      if (!product.getWeight().equals("") && !product.getWeight().equals("0")) {
    	holder.weight.setVisibility(TextView.VISIBLE);
  		holder.weight.setText(product.getWeight());
  	  }else{
  		holder.weight.setVisibility(TextView.GONE);
  	  } 
      
      }catch(Exception e){e.printStackTrace();}
     
               
      // Reads every cart entry on each bind. The row's slot is reset to 0, then set to the
      // quantity of the entry whose product id matches; if several entries match, the last one
      // wins.
      List<AIE_M_Cart> cartList=new AIE_D_CART_QRY().getAllCarts(activity);
      
        if(quantities.length!=0)
        {
        	quantities[position]=0;
        	for(int i=0;i<cartList.size();i++)
        	{
        		if(cartList.get(i).getProduct_id().equals(product.getAie_product_id()))
        		{
        			quantities[position]=cartList.get(i).getProduct_qty();
        		}
        	}
		}
        
        try {
        	holder.quantityText.setText(String.valueOf(quantities[position]));
		} catch (Exception e) {
        	e.printStackTrace();
		}
        // Must run after the slot is refreshed, because visibility and the tags depend on the
        // current quantity and position.
        setupQuantityControls(holder, position);
        try {
        	 // The try covers a null description view, which the holder leaves null if its lookup
        	 // failed.
        	 holder.description.setText(""+products.get(position).getDescription());
		} catch (Exception e) {
			e.printStackTrace();
		}
       
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
    	
		return createProductViewHolder(parent, viewType);
	}

    /**
     * Resolves every view once from the layout object's ids. Price, discount price, veg icon and
     * weight stay null when their id getter returns 0, and the bind step relies on its try blocks
     * to get past that.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder 
    {
        final AIE_M_PRODUCT_ADAPTER adapter;
        TextView name;
        TextView currencySymbol;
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
        
        public ProductViewHolder(AIE_M_PRODUCT_ADAPTER adapter, View itemView) 
        {
            super(itemView);
            this.adapter = adapter;
            name = itemView.findViewById(adapter.layout.getNameViewId());
            currencySymbol = itemView.findViewById(adapter.layout.getCurrencyViewId());
            // A wrong view type throws ClassCastException on the assignment. It is caught, and the
            // field stays null.
            try{
            description = itemView.findViewById(adapter.layout.getDescriptionViewId());
            }catch(Exception e){e.printStackTrace();}
            try{
            image = itemView.findViewById(adapter.layout.getImageViewId());
            }catch(Exception e){e.printStackTrace();}
            if(adapter.layout.getPriceViewId() != 0)
                price = itemView.findViewById(adapter.layout.getPriceViewId());
            if(adapter.layout.getDiscountPriceViewId() != 0)
                discountPrice = itemView.findViewById(adapter.layout.getDiscountPriceViewId());
            if(adapter.layout.getVegIconViewId() != 0)
            {
                vegIcon = itemView.findViewById(adapter.layout.getVegIconViewId());
            }
            
            if(adapter.layout.getWeightViewId() != 0)
            {
                weight = itemView.findViewById(adapter.layout.getWeightViewId());
            }
            
            plusButton = itemView.findViewById(adapter.layout.getPlusButtonId());
            minusButton = itemView.findViewById(adapter.layout.getMinusButtonId());
            quantityText = itemView.findViewById(adapter.layout.getQuantityViewId());
            addButton = itemView.findViewById(adapter.layout.getAddButtonId());
            // Looked up in the activity, not the row, so every row shares one cart badge that sits
            // outside the list.
            cartCountText = adapter.activity.findViewById(adapter.layout.getCartCountViewId());
            
        }
    }
}
