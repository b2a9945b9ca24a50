/*
 * Handles a tap on a product's add button. It adds one unit of that product to the cart at its
 * effective price, then refreshes the row's count, the shared cart badge and the row's controls.
 * The effective price is the discount price when non-zero, otherwise the product price; for
 * example, 120 with a discount of 99 stores 99, and with a discount of 0 stores 120. The quantity
 * returned by the cart query is written into the adapter's shared quantities array, so later binds
 * and the other listeners see it.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

class ProductAddClickListener implements View.OnClickListener
{ 
     final AIE_M_PRODUCT_ADAPTER adapter;
	final AIE_M_PRODUCT_ADAPTER.ProductViewHolder holder;
	
	 ProductAddClickListener( AIE_M_PRODUCT_ADAPTER adapter,  AIE_M_PRODUCT_ADAPTER.ProductViewHolder holder) 
	  {
	    this.adapter = adapter;
	    this.holder = holder;
	  }
	  
	@Override
	public void onClick(View view)
	  {
	    // The tag holds the position set at the last bind of this row.
	    int currentPosition = ((Integer)view.getTag()).intValue();
		  AIE_D_CART_QRY qry=new AIE_D_CART_QRY();
		  
		  double price = adapter.products
				  .get(currentPosition).getAie_product_price();
	      if(adapter.products.get(currentPosition).getDprice()!=0d)
	      {
	          price = adapter.products
	        		  .get(currentPosition).getDprice();
	      }

		  AIE_M_Cart cart = new AIE_M_Cart(adapter.products.get(currentPosition).getAie_product_id(),1,0,0,price);
	      
		  adapter.quantities[currentPosition] = qry.incrementQuantity(cart,adapter.activity);
		 
	      // The total is read after the increment, so the badge includes this unit.
	      int count=qry.getTotalQuantity(adapter.activity);
	      
	      this.holder.cartCountText.setText(""+count);
	      this.holder.quantityText.setText(String.valueOf(adapter.quantities[currentPosition]));
	      AIE_I_CART.getInstance().notifyCartChanged();
	      
	      // If the query reports 0, only the add button is shown and the method returns early.
	      if(adapter.quantities[currentPosition] == 0)
	      {
	        this.holder.addButton.setVisibility(View.VISIBLE);
	        this.holder.minusButton.setVisibility(View.GONE);
	        this.holder.quantityText.setVisibility(View.GONE);
	        this.holder.plusButton.setVisibility(View.GONE);
	        return;
	      }
	      this.holder.addButton.setVisibility(View.INVISIBLE);
	      this.holder.minusButton.setVisibility(View.VISIBLE);
	      this.holder.quantityText.setVisibility(View.VISIBLE);
	      this.holder.plusButton.setVisibility(View.VISIBLE);
	      
	      
	  }
	}
