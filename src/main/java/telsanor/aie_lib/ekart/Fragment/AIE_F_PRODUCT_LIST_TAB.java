/*
 * Shows one category's products in a tab: loadProducts fetches the list for tabCategoryId through
 * AIE_D_PRODUCT_QRY and posts a message to ProductListHandler, which hides the progress bar and
 * builds the adapter.
 */
package telsanor.aie_lib.ekart.Fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;

public class AIE_F_PRODUCT_LIST_TAB extends Fragment {

    public ProgressBar progressBar;
    public ArrayList<AIE_M_PRODUCT_LIST> products;
    public TextView infoText;
    /**
     * 0 until set; loadProducts queries whatever value it holds.
     */
    public int tabCategoryId = 0;
    protected RecyclerView recyclerView;
    protected AIE_M_PRODUCTLAYOUT layout;
    protected ImageButton button;
    protected TextView titleText;
    /**
     * Created with the fragment through Handler's no-argument constructor, so messages run on the
     * Looper of the thread that built the fragment.
     */
    Handler handler = new ProductListHandler(this);

    /**
     * loadByCategory returns its list before the message is sent, so the handler always sees the
     * new list for tabCategoryId. progressBar must already be set.
     */
    public void loadProducts() {
        progressBar.setVisibility(View.VISIBLE);
        products = new ArrayList<>();
        products = new AIE_D_PRODUCT_QRY().loadByCategory(tabCategoryId, getActivity());
        handler.sendEmptyMessage(0);
    }

}
