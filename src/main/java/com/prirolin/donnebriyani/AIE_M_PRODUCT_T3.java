/*
 * Shows products as swipeable tabs, one for each category, using the tab strip, pager, category
 * list and handler from its base class. onCreate sets the content layout before showing it, binds
 * the toolbar views and listeners, and applies a font and starting colours to the tabs. It then
 * loads categories and records which tab index matches the category id in the launching intent.
 * After that it hands the pager and strip to the tab layout and attaches a page-change listener.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_PRODUCT_LIST_TAB;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCT_TABLAYOUT;

public class AIE_M_PRODUCT_T3 extends AIE_M_PRODUCT_LIST_TAB {

    ImageView  searchImage;
    private ImageView cartImage;
    String phoneNumber = "tel:5550100100";
    /**
     * Static, so the badge can be updated without a reference to this activity; it points at the
     * view bound by the most recent findViews.
     */
    public static TextView cartCountText;
    LinearLayout tabsContainer;
    TextView appNameText;
    static Integer selectedTab;
    private ImageView backButton;
    MyPagerAdapter adapter;

    public void updateCartCount(int count) {
        cartCountText.setText("" + count);
    }



    /**
     * The strip's first child holds one TextView per tab; the first is shown white and the rest
     * light grey, so tab 0 looks selected at start. tabStrip must be assigned before this runs.
     */
    public void styleTabs()
    {
        tabsContainer = (LinearLayout)tabStrip.getChildAt(0);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab=(TextView)tabsContainer.getChildAt(i);
            if(i == 0) {
                tab.setTextColor(Color.WHITE);
            }
            else{
                tab.setTextColor(this.getResources().getColor(R.color.light_grey));
            }

        }
    }


    public void findViews(){
        cartCountText = findViewById(R.id.cart_txtvw);
        cartImage = findViewById(R.id.cart);
        toolbar = findViewById(R.id.app_tool_bar);
        appNameText = findViewById(R.id.app_name);
        backButton = findViewById(R.id.button_back);
        searchImage = findViewById(R.id.search);


    }

    public void setupListeners() {

        //back button click listener
        backButton.setOnClickListener(new ProductBackClickListener(this));
        //sets click listener for search page

        searchImage.setOnClickListener(new ProductSearchClickListener(this));
        // The badge starts from the cart total in local storage.
        int totalQuantity = new AIE_D_CART_QRY()
                .getTotalQuantity(AIE_M_PRODUCT_T3.this);
        cartCountText.setText(String.valueOf(totalQuantity));
        cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AIE_M_PRODUCT_T3.this, AIE_M_CART_T3.class);
                startActivity(i);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tabLayout = new AIE_M_PRODUCT_TABLAYOUT();
        // The content layout has to be set on the tab layout before showTabLayout inflates it.
        tabLayout.setContentLayout(R.layout.aie_product_list_t1);

        showTabLayout();
        findViews();
        setupListeners();
        appNameText.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");

        tabStrip = findViewById(R.id.tabs);
        tabStrip.setTypeface(type, Typeface.NORMAL);
        this.styleTabs();
        viewPager = findViewById(R.id.pager);


        this.uiHandler = new ProductPagerHandler(this);
        this.loadCategories();
        for (int i = 0; i < categories.size(); i++) {
            // If no category matches, PREF_SELECTED_TAB keeps its earlier value; if several match,
            // the last index wins. A missing extra reads as 0.
            if (categories.get(i).getCategory_id() == getIntent().getIntExtra(AIE_APP_CONSTANTS.CATEGORY_ID, 0)) {
                Prefs.putInt(AIE_APP_CONSTANTS.PREF_SELECTED_TAB, i);
            }
        }
        // The pager and strip are passed to the tab layout only after categories are loaded, since
        // the pages come from that list.
        this.tabLayout.setViewPager(this.viewPager);
        this.tabLayout.setTabStrip(this.tabStrip);
        this.tabStrip.setOnPageChangeListener(new ProductPageChangeListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
