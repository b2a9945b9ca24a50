package Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.Order_History_Products;

import java.util.List;

/**
 * Re-order: puts the products of the order at the tagged group back in the cart. The last entry of
 * an order's list stands for its totals row, not a product.
 */
class OrderHistoryReorderClickListener implements View.OnClickListener {
    final OrderHistoryCustomAdapter adapter;

    OrderHistoryReorderClickListener(OrderHistoryCustomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        final int orderPosition = (int) view.getTag();
        AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
        List<Order_History_Products> products = adapter.productsByOrderId.get(adapter.orders.get(orderPosition).getOrder_id());
        for (int i = 0; i < products.size() - 1; i++) {
            qry.insertCart(
                    new AIE_M_Cart(
                            products.get(i).getProduct_id(),
                            products.get(i).getQuantity(),
                            0,
                            0,
                            products.get(i).getPrice()),
                    adapter.activity);
        }
        AIE_I_CART.getInstance().notifyCartChanged();
    }
}
