/*
 * Shows product categories in a tabbed view. loadCategories reads the categories from the local
 * database into categories and then signals uiHandler with what 0; onResume signals it again so
 * the view refreshes on return.
 */
package telsanor.aie_lib.ekart.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.astuetz.PagerSlidingTabStrip;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCT_TABLAYOUT;

import java.util.ArrayList;

public class AIE_M_PRODUCT_LIST_TAB extends AppCompatActivity {

    protected Toolbar toolbar;

    protected Handler uiHandler;

    protected ViewPager viewPager;
    protected PagerSlidingTabStrip tabStrip;
    public AIE_M_PRODUCT_TABLAYOUT tabLayout;

    public ArrayList<AIE_M_CATEGORY> categories;


    public void showTabLayout(){

        // tabLayout must be assigned before this call, since its content layout becomes the
        // screen.
        setContentView(tabLayout.getContentLayout());
    }

    public void loadCategories(){

        // Throws NumberFormatException if the stored parent ID is not numeric; "0" is used when
        // none is stored.
        Integer parent_id = Integer.parseInt(Prefs.getString(AIE_APP_CONSTANTS.PARENT_CATEGORY_ID, "0"));

        AIE_D_PRODUCT_CATEGORY_QRY catQuery=new AIE_D_PRODUCT_CATEGORY_QRY();
        AIE_M_CATEGORY category=new AIE_M_CATEGORY();

        category.setParentId(parent_id);
        category.setTop(0);
        categories=catQuery.getAllCategories(getApplicationContext());
        uiHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.aie_menu, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // uiHandler may still be null when onResume runs; the resulting exception is
            // swallowed.
            uiHandler.sendEmptyMessage(0);
        } catch (Exception e) {

        }
    }
}
