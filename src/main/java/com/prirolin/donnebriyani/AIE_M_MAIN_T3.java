/*
 * Runs the home screen: a category grid, a banner slider, a delivery-location label, a cart badge
 * and a side menu. onCreate may request runtime permissions, clears the selected area and branch,
 * inflates the layout, binds views, and then fills each part in turn. The location label comes
 * from a GPS reverse-geocode, which is cached in prefs and followed by a store lookup. A picked
 * area and branch arrive through onActivityResult with request 9001. Returning from the cart
 * (request 1001) rebinds the views and retries the location lookup.
 */
package com.prirolin.donnebriyani;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Adapter.AIE_M_CATEGORY_ADAPTER;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_BANNER;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_LOCATION;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART.Cart_change_listener;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CATEGORYLAYOUT;
import telsanor.aie_lib.ekart.Slidebar.ActivityBase;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuInitialiser;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuListFragmentConcrete;
import telsanor.aie_lib.ekart.Util.AIE_U_GETCITY;
import telsanor.aie_lib.ekart.Util.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_MAIN_T3 extends ActivityBase implements Cart_change_listener{

    /**
     * Top categories from the local query; its size sets how tall the grid is made.
     */
    private ArrayList<AIE_M_CATEGORY> categories;
    RecyclerView categoryList;
    Toolbar toolbar;
    TextView locationText;
    ImageView sideMenuImage, searchImage, cartImage;
    TextView cartCountText;
    SliderLayout bannerSlider;
    ArrayList<AIE_M_BANNER> banners;
    String supportPhone = "tel:5550100100";
    /**
     * Kept as a double so the row count in setupCategories can use floor and modulo on the same
     * value.
     */
    double categoryCount;
    /**
     * Describes the category item layout, its view ids and the activity opened on a tap; onCreate
     * fills it before setupCategories hands it to the adapter.
     */
    AIE_M_CATEGORYLAYOUT categoryLayout =new AIE_M_CATEGORYLAYOUT();
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    /**
     * Resolves a location only when none is cached in prefs or the label is blank, so later calls
     * after one success do nothing.
     */
    final void updateLocation(){
        // The splash screen clears PREF_CURRENT_LOCATION, so the first call after launch always
        // gets past this check.
        if(Prefs.getString(AIE_APP_CONSTANTS.PREF_CURRENT_LOCATION,"").equals("") || locationText.getText().toString().trim().equals("")){
            GPSTracker gps = new GPSTracker(AIE_M_MAIN_T3.this);
            // location is not available: ask the user to enable it in settings
            if (!gps.canGetLocation()) {
                // Without a GPS fix the method stops here with a prompt, and nothing is stored in
                // prefs.
                gps.showSettingsAlert();
                locationText.setText("Please select delivery location!");
                return;
            }

            // Reverse-geocodes the current fix; only the first match is used.
            List<Address> addresses = new AIE_U_GETCITY()
                    .findAddresses(AIE_M_MAIN_T3.this, gps.getLatitude(), gps.getLongitude());
            try {
                if (addresses.size() > 0) {
                    // The sub-locality of the first address becomes the label, and the same
                    // trimmed text is cached so the check at the top is skipped next time.
                    locationText.setText(addresses.get(0).getSubLocality());
                    Prefs.putString(AIE_APP_CONSTANTS.PREF_CURRENT_LOCATION, locationText.getText().toString().trim());
                    // Looks up the store for these coordinates; the outcome is handled by
                    // StoreLocationCallback.
                    new AIE_D_GET_LOCATION(this,gps.getLatitude(), gps.getLongitude(),new StoreLocationCallback(this));

                } else {
                    locationText.setText("Please select a Delivery Area");
                }
            }
            catch (Exception e){
                // Any exception in the block, including one from a null address list, ends with
                // the same prompt as an empty result.
                e.printStackTrace();
                locationText.setText("Please select a Delivery Area");
            }

        }
    }

    /**
     * Loads the top categories, sizes the list to show every row at once, and binds the adapter;
     * findViews must already have found categoryList.
     */
    private void setupCategories() {

        categories = new AIE_D_PRODUCT_CATEGORY_QRY().getTopCategories(AIE_M_MAIN_T3.this);

        double height = getResources().getDimension(R.dimen.category_img_height);
        categoryCount = categories.size();

        // two categories per row
        double dynamicHeight = height * (Math.floor(categoryCount/2) + categoryCount%2);

        // Rows are two per row rounded up: with 5 categories and a 100px item height, floor(2.5)=2
        // plus 5%2=1 gives 3 rows, so 300px. No categories gives a height of 0.
        categoryList.getLayoutParams().height = (int) dynamicHeight;

        AIE_M_CATEGORY_ADAPTER adapter = new AIE_M_CATEGORY_ADAPTER(AIE_M_MAIN_T3.this,
                categories, categoryLayout);
        categoryList.setAdapter(adapter);

    }

    /**
     * Any failure while attaching the menu is printed and ignored, so the screen still works
     * without a menu.
     */
    private void setupSlidingMenu() {
      try {
          slidingMenuInitialiser = new SlidingMenuInitialiser(AIE_M_MAIN_T3.this);
          slidingMenuInitialiser.attach(SlidingMenuListFragmentConcrete.class);
          // Swiping cannot open the menu, so the side menu icon with DrawerOpenListener is the
          // only way in.
          slidingMenuInitialiser.getMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
      }
      catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * Inflates the page, scrolls it to the top and registers this activity for cart-change
     * callbacks; it must run before findViews, because every view is looked up in this layout.
     */
    public void showCategoryLayout() {

        setContentView(R.layout.aie_category_list);

        ScrollView scrollView = findViewById(R.id.scrollView2);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        scrollView.smoothScrollTo(0,0);
        AIE_I_CART.getInstance().setListener(this);
    }

    public void findViews() {
        categoryList = findViewById(R.id.aie_category_list);
        // Two columns, which matches the two-per-row height worked out in setupCategories.
        GridLayoutManager llm = new GridLayoutManager(AIE_M_MAIN_T3.this,2);
        categoryList.setLayoutManager(llm);
        sideMenuImage = findViewById(R.id.sidemenu_img);
        bannerSlider = findViewById(R.id.aie_lpogin_logo_imageView);
        locationText = findViewById(R.id.search_toolbar_new_loc);
        searchImage = findViewById(R.id.search);
        cartCountText = findViewById(R.id.cart_txtvw);
        cartImage = findViewById(R.id.cart);
    }



    /**
     * Starts the banner download; the result goes to BannerListCallback with this activity.
     */
    public void loadBanners() {
        new AIE_D_GET_BANNER(this, new BannerListCallback(this));
    }

    public void setClickListeners(){
        //sets click listener for side menu
        sideMenuImage.setOnClickListener(new DrawerOpenListener(this));

        //sets click listener for location page

        locationText.setOnClickListener(new LocationPickerClickListener(this));

        //sets click listener for cart items

        cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AIE_M_MAIN_T3.this, AIE_M_CART_T3.class);
                // Request code 1001 is matched in onActivityResult to refresh the screen on
                // return.
                startActivityForResult(intent, 1001);
            }
        });

        // sets click listener for search page

        searchImage.setOnClickListener(new MainSearchClickListener(this));
    }


    @Override
    public void onCartChanged() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 carries a picked delivery area under "result" and its branch under "branch_id".
        if (requestCode == 9001) {
            if (resultCode == RESULT_OK) {
                if(data != null) {
                    locationText.setText(data.getStringExtra("result"));
                    Prefs.putString(AIE_APP_CONSTANTS.PREF_SELECTED_LOCATION, locationText.getText().toString());
                    // A missing branch_id is stored as 0, the same value onCreate resets to.
                    Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, data.getIntExtra("branch_id", 0));
                }
            }
        }
        else if(requestCode == 1001){
            // Both tasks share one handler and one delay, so they run in posting order: views are
            // rebound before the location is refreshed.
            final Handler uiHandler = new Handler();
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    findViews();
                }
            }, 1000);
            uiHandler.postDelayed(new LocationUpdateRunnable(this), 1000);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permissions are only requested above API 22; request code 100 comes back in
        // onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT>22) {
            String [] permissions = {Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.RECEIVE_SMS};
            if(!EasyPermissions.hasPermissions(this,permissions)) {
               EasyPermissions.requestPermissions(this, 100, "Please provide permission for app to function properly",permissions);
            }
        }
        // Starts each launch with no picked area and branch 0 until the user picks one.
        Prefs.putString(AIE_APP_CONSTANTS.PREF_SELECTED_LOCATION, "");
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        categoryLayout.setItemLayout(R.layout.aie_category_list_item);
        categoryLayout.setTitleViewId(R.id.category_name);
        categoryLayout.setImageViewId(R.id.category_image);
        categoryLayout.setTargetActivity("com.prirolin.donnebriyani.AIE_M_PRODUCT_T3");
        // Order matters: layout, then views, then the parts that fill those views.
        showCategoryLayout();
        findViews();
        updateLocation();
        loadBanners();
        setupCategories();
        setClickListeners();
        setupSlidingMenu();
        toolbar = findViewById(R.id.aie_tool_bar_main);
        int totalQuantity = new AIE_D_CART_QRY()
                .getTotalQuantity(AIE_M_MAIN_T3.this);
        cartCountText.setText(String.valueOf(totalQuantity));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
        // Retries the location lookup after the user answers the permission prompt, since the
        // first attempt in onCreate may have had no permission.
        updateLocation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the cart total each time the screen comes to the front, so the badge follows
        // changes made elsewhere.
        int totalQuantity = new AIE_D_CART_QRY()
                .getTotalQuantity(AIE_M_MAIN_T3.this);
        cartCountText.setText(String.valueOf(totalQuantity));
    }
}
