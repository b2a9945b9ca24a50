/*
 * Handles a product download for one category. On success it hides the progress bar, replaces that
 * category's stored products with the downloaded ones and shows them again; a failed download does
 * nothing.
 */
package com.prirolin.donnebriyani;

import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class ProductDownloadCallback implements AIE_U_REST_API_PROC.DownloadCallback{

    final AIE_F_PRODUCT_T3 screen;

    ProductDownloadCallback(AIE_F_PRODUCT_T3 screen){

        this.screen=screen;
    }


    @Override
    public void onDownload(Boolean success, Object response) {

        if(success){
            screen.progressBar.setVisibility(View.GONE);
            screen.products = (ArrayList)response;
            AIE_D_PRODUCT_QRY qry=new AIE_D_PRODUCT_QRY();
            // Deleting by category first keeps older rows of that category from mixing with the
            // new list.
            qry.deleteByCategory(screen.getActivity(),screen.categoryId);
            qry.saveAll(screen.products,screen.getActivity());
            screen.displayProducts();
        }

    }
}
