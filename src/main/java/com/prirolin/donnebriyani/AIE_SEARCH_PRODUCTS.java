/*
 * Shows a product search screen: typing in the search box drives a text watcher that queries
 * products, and the results are shown in a vertical RecyclerView through AIE_M_PRODUCT_ADAPTER.
 * AIE_M_PRODUCTLAYOUT tells that adapter which row layout and view ids to bind for each product.
 * onCreate runs setLayout, initViews and setClickListeners in that order, since the later steps
 * need the views the earlier ones look up. The header cart count is read from AIE_D_CART_QRY on
 * create and again on every resume.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Adapter.AIE_M_PRODUCT_ADAPTER;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;

public class AIE_SEARCH_PRODUCTS extends Activity {
    /**
     * Row layout description handed to every adapter built in refreshProductList; it is filled
     * once in initViews.
     */
    protected AIE_M_PRODUCTLAYOUT productLayout;
    RecyclerView productList;
    /**
     * Results shown by refreshProductList; it must be assigned before that method runs.
     */
    ArrayList<AIE_M_PRODUCT_LIST> products;
    ArrayAdapter<String> suggestionAdapter = null;
    EditText searchInput;
    ImageView backButton, cartButton;
    TextView cartCountText;

    /**
     * Needs backButton and cartButton, so it must run after initViews.
     */
    private void setClickListeners(){
        backButton.setOnClickListener(new ProductSearchBackClickListener(this));
        cartButton.setOnClickListener(new ProductSearchCheckoutClickListener(this));
    }

    public void setLayout() {
        setContentView(R.layout.search_products);
    }

    public void initViews() {
        searchInput = findViewById(R.id.search_toolbar_new) ;
        backButton = findViewById(R.id.search_button_back) ;
        cartCountText = findViewById(R.id.cart_txtvw) ;
        cartButton = findViewById(R.id.cart) ;


        // Each setter maps one row part (name, image, quantity, buttons, prices, icons) to a view
        // id inside product_list_file, for the adapter to use when binding rows.
        productLayout = new AIE_M_PRODUCTLAYOUT();
        productLayout.setItemLayout(R.layout.product_list_file);
        productLayout.setNameViewId(R.id.product_list_product_name);
        productLayout.setImageViewId(R.id.pdt_image);
        productLayout.setQuantityViewId(R.id.product_qty);
        // This is the same id that initViews uses for cartCountText.
        productLayout.setCartCountViewId(R.id.cart_txtvw);
        productLayout.setAddButtonId(R.id.cart_first_layout);
        productLayout.setPlusButtonId(R.id.plus_image);
        productLayout.setMinusButtonId(R.id.minus_imageView);
        productLayout.setPriceViewId(R.id.productPrize);
        productLayout.setVegIconViewId(R.id.symbol);
        productLayout.setDiscountPriceViewId(R.id.product_list_product_dprize);
        productLayout.setCurrencyViewId(R.id.rup_sym1);

        AIE_D_PRODUCT_QRY product_qry = new AIE_D_PRODUCT_QRY(); //Object of data Query

        productList = findViewById(R.id.aie_product_list_rv_search);
        LinearLayoutManager productManager = new LinearLayoutManager(this);
        productList.setLayoutManager(productManager);

        searchInput.setCursorVisible(true);
        // The watcher gets this activity and the query object, so every text change can run a
        // product query against the same AIE_D_PRODUCT_QRY instance.
        searchInput.addTextChangedListener(new ProductSearchTextWatcher(this, product_qry));
    }

    /**
     * Builds a new adapter over the current products and layout on each call, replacing the
     * previous one, so the list always shows the latest products reference.
     */
    public void refreshProductList() {
        AIE_M_PRODUCT_ADAPTER productAdapter = new AIE_M_PRODUCT_ADAPTER(this, products, productLayout);
        productList.setAdapter(productAdapter);
        productList.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        initViews();
        setClickListeners();
        AIE_D_CART_QRY cart_qry = new AIE_D_CART_QRY();
        // The total quantity across the cart is shown as plain text, e.g. a total of 3 shows "3".
        int totalQuantity = cart_qry.getTotalQuantity(AIE_SEARCH_PRODUCTS.this);
        cartCountText.setText(String.valueOf(totalQuantity));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AIE_D_CART_QRY cart_qry = new AIE_D_CART_QRY();
        // On first launch onResume follows onCreate, so the count is read twice; later resumes,
        // such as returning from the cart screen, update it.
        int totalQuantity = cart_qry.getTotalQuantity(AIE_SEARCH_PRODUCTS.this);
        cartCountText.setText(String.valueOf(totalQuantity));
    }
}
