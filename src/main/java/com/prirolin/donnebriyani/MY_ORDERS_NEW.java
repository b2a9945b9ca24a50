/*
 * Shows the signed-in customer's order history for this store. onCreate sets up the toolbar, calls
 * requestOrderHistory, which shows the progress bar and sends an authenticated GET handled by
 * MyOrdersRestCallback, and then prepares the RecyclerView. parseOrders turns the response's
 * "data" array into AIE_M_ORDER objects with Gson and binds them through bindAdapter. loadOrders
 * is a second route that first calls loginUser and hands control to MyOrdersTokenCallback.
 */
package com.prirolin.donnebriyani;

import Adapter.ORDER_HISTORY_ADAPTER_NEW;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MY_ORDERS_NEW extends Activity {

    protected boolean autoLoad = true;
    RecyclerView ordersList;
    ProgressBar progressBar;
    /**
     * Reused for every response: parseOrders clears it before filling it, so results never pile up
     * across loads.
     */
    ArrayList<AIE_M_ORDER> orders = new ArrayList<>();

    MaterialMenuIconToolbar menuToolbar;
    private Toolbar toolbar;
    private int menuIconIndex;

    /**
     * Ignores its argument and always returns 1, which iconStateFor maps to ARROW.
     */
    public static int defaultIconIndex(int index) {
        return 1;
    }

    void loadOrders(Context context) {
        AIE_U_REST_API_PROC userProcess = new AIE_U_REST_API_PROC();
        userProcess.loginUser(new MyOrdersTokenCallback(this, context));
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other index throws
     * IllegalArgumentException.
     */
    public static MaterialMenuDrawable.IconState iconStateFor(int index) {
        switch (index) {
            case 0:
                return MaterialMenuDrawable.IconState.BURGER;
            case 1:
                return MaterialMenuDrawable.IconState.ARROW;
            case 2:
                return MaterialMenuDrawable.IconState.X;
            case 3:
                return MaterialMenuDrawable.IconState.CHECK;
        }
        throw new IllegalArgumentException("Must be a number [0,3)");
    }

    /**
     * The method is used to set up the toolbar and its navigation icon.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.app_tool_bar);
        menuToolbar = new MyOrdersToolbar(this, this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        this.menuIconIndex = defaultIconIndex(this.menuIconIndex);
        menuToolbar.setState(iconStateFor(this.menuIconIndex));
        menuToolbar.animateState(iconStateFor(this.menuIconIndex));
        toolbar.setNavigationOnClickListener(new MyOrdersBackListener(this));
    }

    final void requestOrderHistory() {
        progressBar.setVisibility(View.VISIBLE);
        AIE_C_URL urls = new AIE_C_URL();
        // A missing customer id becomes 0 in the path. For example, id 42 gives base URL plus
        // customer path, "42/order/store/" and STORE_ID.
        String url = urls.getBaseUrl() + urls.getCustomerPath() + Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID, 0) + "/order/store/" + AIE_APP_CONSTANTS.STORE_ID;
        Map<String, String> params = new HashMap<>();
        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", access_token);
        String requestUrl = url + "?access_token=" + access_token;
        System.out.println("orderHistory" + url);

        AIE_U_REST_API apiRequest = new AIE_U_REST_API();

        apiRequest.getWithMap(requestUrl, params, new MyOrdersRestCallback(this), Request.Priority.HIGH);
    }


    /**
     * Needs ordersList with its layout manager already set; each call builds a new adapter over
     * the shared orders list.
     */
    public void bindAdapter() {
        ORDER_HISTORY_ADAPTER_NEW history_adapter = new ORDER_HISTORY_ADAPTER_NEW(this, orders);
        ordersList.setAdapter(history_adapter);
    }

    /**
     * Each element of "data" is turned back into a JSON string and read by Gson. An empty array
     * binds an empty list. On a JSONException the orders parsed so far are kept and still bound.
     */
    public void parseOrders(JSONObject result) {

        Gson gson = new Gson();

        orders.clear();

        AIE_M_ORDER order = new AIE_M_ORDER();

        try {
            JSONArray data = result.getJSONArray("data");

            for (int i = 0; i < data.length(); i++) {

                order = gson.fromJson(data.get(i).toString(), AIE_M_ORDER.class);

                orders.add(order);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        bindAdapter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_my_orders_new);

        progressBar = findViewById(R.id.google_progress);
        initToolbar();
        // The request starts before ordersList is looked up; the list and its layout manager must
        // be in place before a response reaches bindAdapter.
        requestOrderHistory();

        ordersList = findViewById(R.id.my_orders_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(MY_ORDERS_NEW.this);
        ordersList.setLayoutManager(manager);

    }


}
