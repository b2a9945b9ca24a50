/*
 * Handles a tap on a product's plus button the same way as the add button. One unit at the
 * discount price when non-zero, otherwise the product price, goes through the cart query's
 * increment. The returned quantity is stored in the adapter's shared array, and the row count and
 * shared cart badge are refreshed.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

class ProductPlusClickListener implements View.OnClickListener
{
final AIE_M_PRODUCT_ADAPTER adapter;
final AIE_M_PRODUCT_ADAPTER.ProductViewHolder holder;

  
  ProductPlusClickListener( final AIE_M_PRODUCT_ADAPTER adapter,  final AIE_M_PRODUCT_ADAPTER.ProductViewHolder holder) 
  {
    this.adapter = adapter;
    this.holder =  holder;
  }
  
 @Override
 public void onClick(final View view)
  { 
	 int currentPosition = ((Integer)view.getTag()).intValue();
	
	 double price = adapter.products.get(currentPosition).getAie_product_price();
     
	 if(adapter.products.get(currentPosition).getDprice()!=0d)
     {
         price = adapter.products.get(currentPosition).getDprice();
     }
	 
	 AIE_D_CART_QRY qry=new AIE_D_CART_QRY();

     AIE_M_Cart cart=new AIE_M_Cart(adapter.products.get(currentPosition).getAie_product_id(),1,0,0,price);
     
     // Unlike the add listener, this leaves the control visibility alone, since plus is only shown
     // while the quantity is above 0.
     adapter.quantities[currentPosition] = qry.incrementQuantity(cart,adapter.activity);
	
     int count=qry.getTotalQuantity(adapter.activity);
     
     this.holder.cartCountText.setText(""+count);
	  
	  this.holder.quantityText.setText(String.valueOf(this.adapter.quantities[currentPosition]));
	  AIE_I_CART.getInstance().notifyCartChanged();
  }
}
