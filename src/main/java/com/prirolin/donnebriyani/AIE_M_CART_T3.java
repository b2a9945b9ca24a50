/*
 * Cart screen. onCreate binds the views and records in a layout object which view ids each cart
 * row uses. It also wires the checkout button to CartCheckoutClickListener. onResume reads the
 * cart with its products from the cart store, shows the count and sets a new
 * AIE_M_CARTPRODUCT_ADAPTER with that list and layout. Each return to the screen therefore shows
 * what is currently stored.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.telsanor.sms.R;

import Adapter.AIE_M_CARTPRODUCT_ADAPTER;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;

import java.util.ArrayList;

/**
 * Cart screen: the cart's products with quantity and row total, minus and plus on each row, and
 * checkout through the same gate as the other cart buttons.
 */
public class AIE_M_CART_T3 extends Activity {
    RecyclerView cartList;
    TextView itemsText;
    Button checkoutButton;
    /**
     * Built once in onCreate and shared by every adapter made in onResume.
     */
    AIE_M_CARTPRODUCT_LAYOUT cartLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_cart);
        cartList = findViewById(R.id.rc_checkout_product);
        cartList.setLayoutManager(new LinearLayoutManager(this));
        itemsText = findViewById(R.id.items_txt);
        checkoutButton = findViewById(R.id.btn_submit);

        cartLayout = new AIE_M_CARTPRODUCT_LAYOUT();
        cartLayout.setItemLayout(R.layout.checkout_productlist);
        cartLayout.setNameViewId(R.id.num_pdt_name);
        cartLayout.setPriceViewId(R.id.item_txtvw);
        cartLayout.setQuantityViewId(R.id.qty_txtvw);
        cartLayout.setTotalViewId(R.id.numb_row_total);
        cartLayout.setPlusButtonId(R.id.plus_image);
        cartLayout.setMinusButtonId(R.id.minus_imageView);

        checkoutButton.setOnClickListener(new CartCheckoutClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<AIE_M_Cart> cartItems = new AIE_D_CART_QRY().getCartsWithProducts(this);
        // Three stored products show as Items(3), and an empty cart shows Items(0).
        itemsText.setText("Items(" + cartItems.size() + ")");
        // A new adapter replaces the old one on every resume rather than updating it.
        cartList.setAdapter(new AIE_M_CARTPRODUCT_ADAPTER(this, cartItems, cartLayout));
    }
}
