/*
 * Handles a tap on a product's minus button. It builds a cart entry with the product's current
 * quantity and effective price, lets the cart query decrement it, and stores the returned quantity
 * in the adapter's shared array. It then updates the row's count, notifies cart listeners and
 * refreshes the shared cart badge. When the quantity reaches 0, the row switches back to showing
 * only the add button.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

class ProductMinusClickListener implements View.OnClickListener
{
    final AIE_M_PRODUCT_ADAPTER adapter;
    final AIE_M_PRODUCT_ADAPTER.ProductViewHolder holder;

     ProductMinusClickListener(final AIE_M_PRODUCT_ADAPTER adapter,  final AIE_M_PRODUCT_ADAPTER.ProductViewHolder holder) 
    {
      this.adapter = adapter;
      this.holder = holder;
    }
    
  @Override
	public void onClick(View v)
	{
	  
		final int productPosition = (Integer) v.getTag();
		// Uses the discount price when non-zero, otherwise the product price, just as the add and
		// plus listeners do.
		double price = adapter.products.get(productPosition).getAie_product_price();
        if(adapter.products.get(productPosition).getDprice()!=0d)
        {
            price = adapter.products.get(productPosition).getDprice();
        }
        
		AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
		// Unlike add and plus, this passes the row's current quantity instead of 1; for example, 3
		// when three units are in the cart.
		AIE_M_Cart cart = new AIE_M_Cart(adapter.products.get(productPosition).getAie_product_id(),adapter.quantities[productPosition],0,0,price);
	       
		adapter.quantities[productPosition] = qry.decrementQuantity(cart,adapter.activity);

		holder.quantityText.setText(String.valueOf(adapter.quantities[productPosition]));
		
		AIE_I_CART.getInstance().notifyCartChanged();
     
		// The total is read after the decrement, so the badge already reflects the removed unit.
		int count=new AIE_D_CART_QRY().getTotalQuantity(adapter.activity);
		holder.cartCountText.setText(String.valueOf(count));

		// Toggle visibility based on quantity
		if (adapter.quantities[productPosition] == 0) {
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

	}
}
