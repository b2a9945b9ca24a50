/*
 * Product list tab for one category. onCreateView reads the category id from the arguments and
 * copies it to the inherited tabCategoryId. It binds the inherited progress bar and list, then
 * fills a layout object with the view ids each row uses. It then starts the category's product
 * download, with ProductDownloadCallback holding this fragment. onResume reloads the list through
 * the inherited loadProducts and sends message 0 to cartHandler.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Fragment.AIE_F_PRODUCT_LIST_TAB;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

/**
 * One tab of the product screen: downloads its category's products, stores them and lists them
 * from the store.
 */
public class AIE_F_PRODUCT_T3 extends AIE_F_PRODUCT_LIST_TAB {
    TextView cartCountText;
    int categoryId;
    Handler cartHandler = new ProductCartHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aie_product_fragment, container, false);
        // The arguments must be set. With no arguments at all this call throws, and a missing key
        // gives 0.
        categoryId = getArguments().getInt(AIE_APP_CONSTANTS.KEY_CATEGORY_ID);
        tabCategoryId = categoryId;
        progressBar = view.findViewById(R.id.google_progress);
        recyclerView = view.findViewById(R.id.aie_product_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cart count view is looked up in the hosting activity, not in this fragment's view,
        // so the activity's layout must contain cart_txtvw.
        cartCountText = getActivity().findViewById(R.id.cart_txtvw);

        // Each setter records one view id inside product_list_file: name, image, quantity, cart
        // count, the add, plus and minus buttons, the prices, the veg icon and the currency sign.
        layout = new AIE_M_PRODUCTLAYOUT();
        layout.setItemLayout(R.layout.product_list_file);
        layout.setNameViewId(R.id.product_list_product_name);
        layout.setImageViewId(R.id.pdt_image);
        layout.setQuantityViewId(R.id.product_qty);
        layout.setCartCountViewId(R.id.cart_txtvw);
        layout.setAddButtonId(R.id.cart_first_layout);
        layout.setPlusButtonId(R.id.plus_image);
        layout.setMinusButtonId(R.id.minus_imageView);
        layout.setPriceViewId(R.id.productPrize);
        layout.setVegIconViewId(R.id.symbol);
        layout.setDiscountPriceViewId(R.id.product_list_product_dprize);
        layout.setCurrencyViewId(R.id.rup_sym1);

        new AIE_D_GET_PRODUCT_LIST(getActivity(), categoryId, new ProductDownloadCallback(this));
        return view;
    }

    /**
     * Package-level entry point to the inherited loadProducts.
     */
    void displayProducts() {
        loadProducts();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadProducts();
        // Message 0 goes to ProductCartHandler, which was built with this fragment.
        cartHandler.sendEmptyMessage(0);
    }
}
