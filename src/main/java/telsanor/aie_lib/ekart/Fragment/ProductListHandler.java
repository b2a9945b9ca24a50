/*
 * Finishes a product load for AIE_F_PRODUCT_LIST_TAB on the handler's thread by hiding the
 * progress bar and installing a new adapter over the tab's products.
 */
package telsanor.aie_lib.ekart.Fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import telsanor.aie_lib.ekart.Adapter.AIE_M_PRODUCT_ADAPTER;

class ProductListHandler extends Handler {

    final AIE_F_PRODUCT_LIST_TAB tab;

    ProductListHandler(AIE_F_PRODUCT_LIST_TAB tab) {
        this.tab = tab;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        tab.progressBar.setVisibility(View.GONE);
        tab.recyclerView.setAdapter(new AIE_M_PRODUCT_ADAPTER(tab.getActivity(), tab.products, tab.layout));
    }
}
