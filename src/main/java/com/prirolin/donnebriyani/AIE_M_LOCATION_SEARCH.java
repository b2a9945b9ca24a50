/*
 * Delivery-area screen that acts as its own download callback. onCreate starts
 * AIE_D_GET_DELIVERY_LOCATION with this activity as both context and callback. onDownload hides
 * the progress bar. On success it fills the list with an AIE_M_DELIVERY_LOC_ADAPTER built on the
 * response.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.telsanor.sms.R;

import Adapter.AIE_M_DELIVERY_LOC_ADAPTER;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_DELIVERY_LOCATION;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

/**
 * Delivery-area picker: lists the store's delivery areas; a tap returns the area name ("result")
 * and its branch ("branch_id") to the caller.
 */
public class AIE_M_LOCATION_SEARCH extends Activity implements AIE_U_REST_API_PROC.DownloadCallback {
    RecyclerView areaList;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_location_search);
        progressBar = findViewById(R.id.google_progress);
        areaList = findViewById(R.id.locations_recycler);
        areaList.setLayoutManager(new LinearLayoutManager(this));
        new AIE_D_GET_DELIVERY_LOCATION(this, this);
    }

    @Override
    public void onDownload(Boolean result, Object response) {
        // The bar is hidden on failure too, which leaves the list empty.
        progressBar.setVisibility(View.GONE);
        if (result) {
            // On success the response must be an ArrayList, or this cast throws.
            areaList.setAdapter(new AIE_M_DELIVERY_LOC_ADAPTER(this, (ArrayList) response));
        }
    }
}
