/*
 * Screen that lists the customer's delivery addresses. onCreate builds the toolbar, gives the list
 * a vertical layout and attaches three add controls, each with its own listener. onResume
 * downloads the addresses again through AIE_D_GET_ADDRESS, and the result goes to
 * AddressDownloadCallback, which holds this activity. This download runs each time the screen
 * comes back into view, not only on first creation.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;

import java.util.ArrayList;

/**
 * Lists the stored customer's delivery addresses; a row's radio returns it to the caller as
 * "address_sel".
 */
public class AIE_ADDRESS_LIST extends Activity {

    /**
     * Starts as an empty list, not null.
     */
    ArrayList<AIE_M_ADDRESS> addresses = new ArrayList<>();
    RecyclerView addressList;

    MaterialMenuIconToolbar menuToolbar;
    private Toolbar toolbar;

    private void initToolbar() {
        toolbar = findViewById(R.id.app_tool_bar);
        menuToolbar = new AddressListToolbar(this, this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        // setState puts the icon at the arrow at once, so the animateState call that follows
        // targets the state already shown.
        menuToolbar.setState(MaterialMenuDrawable.IconState.ARROW);
        menuToolbar.animateState(MaterialMenuDrawable.IconState.ARROW);
        toolbar.setNavigationOnClickListener(new AddressListBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_address_list);

        initToolbar();
        addressList = findViewById(R.id.list_of_items);
        addressList.setLayoutManager(new LinearLayoutManager(AIE_ADDRESS_LIST.this));

        findViewById(R.id.btn_submit).setOnClickListener(new AddressAddButtonListener(this));
        findViewById(R.id.plus_image).setOnClickListener(new AddressAddFabListener(this));
        findViewById(R.id.Add_address).setOnClickListener(new AddressAddListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placing the download in onResume rather than onCreate reloads the addresses on every
        // return to this screen.
        new AIE_D_GET_ADDRESS(AIE_ADDRESS_LIST.this, new AddressDownloadCallback(this));
    }
}
