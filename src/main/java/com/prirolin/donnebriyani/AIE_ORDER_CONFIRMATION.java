/*
 * Order confirmation screen that fills one shared layout from three authenticated GET requests:
 * the signed-in customer's order history, the product lines of one order, and that order's detail
 * record. The customer and order ids come from Prefs and each falls back to 0 when unset. onCreate
 * must inflate the layout and bind views before it sets listeners or sends requests, since every
 * later step writes to those fields. The public show methods parse a response whose "data" key
 * holds a JSON array and fill the TextViews or the RecyclerView adapter, sharing the
 * orderHistories list. The load methods run loginUser first with a token callback instead of
 * sending a request at once.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_ORDER_CONFIRMATION_ADAPTER;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request.Priority;
import com.balysv.materialmenu.MaterialMenuDrawable.IconState;
import com.balysv.materialmenu.MaterialMenuDrawable.Stroke;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDERHISTORY;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDERPRODUCT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.solovyev.android.views.llm.LinearLayoutManager;

public class AIE_ORDER_CONFIRMATION extends Activity {

    /**
     * Widget fields set by bindViews; they stay null until it runs, so a show method called before
     * it would fail on its first setText.
     */
    TextView orderIdText,orderStatusText,dateTimeText,mobileNoText,totalText,diningText,nameText,addressLine1Text,addressLine2Text,cityText,
            pinText,mobileText,paymentText,discountText,packText,deliveryText,serviceTaxText,vatText;
    Button okButton;
    RecyclerView itemsRecycler;
    /**
     * Shared by showOrderSummary and showOrderDetails, which both clear it before refilling, so it
     * holds only the last response parsed by either.
     */
    ArrayList<AIE_M_ORDERHISTORY> orderHistories = new ArrayList<>();
    ArrayList<AIE_M_ORDERPRODUCT> orderProducts = new ArrayList<>();

    //for app bar
    private int menuState;
    private Toolbar navigationToolbar;
    MaterialMenuIconToolbar materialMenu;

    /**
     * Hands loginUser a callback that gets this activity and the given context; onCreate does not
     * use this path and calls fetchOrderHistory directly.
     */
    void loadOrderHistory(Context context){
        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();
        restApi.loginUser(new OrderConfirmationSummaryTokenCallback(this,context));
    }

    void loadOrderProducts(Context context){
        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();
        restApi.loginUser(new OrderConfirmationProductsTokenCallback(this,context));
    }
    final void fetchOrderHistory() {
        String url = "";
        Map<String, String> params = new HashMap<>();
        AIE_C_URL urls = new AIE_C_URL();
        // Joins the base URL, customers path, customer id and "/orderhistory"; a stored id of 42
        // gives the customers path followed by 42/orderhistory, and no stored id gives 0.
        url = AIE_C_URL.getBaseUrl() + urls.getCustomersPath() + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/orderhistory";
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", accessToken);

        System.out.println("orderHistory"+url);
        // The token is sent in the query string as well as in the params map passed to getWithMap.
        url = url + "?access_token=" + accessToken;
        AIE_U_REST_API apiRequest = new AIE_U_REST_API();
        apiRequest.getWithMap(url, params, new OrderConfirmationSummaryCallback(this), Priority.HIGH);
    }

    final void fetchOrderProducts() {
        String url = "";
        Map<String, String> params = new HashMap<>();
        AIE_C_URL urls = new AIE_C_URL();
        // Orders path, then "/", the stored order id (0 if none), then "/product".
        url = AIE_C_URL.getBaseUrl() + urls.getOrdersPath() + "/"+ Prefs.getInt(AIE_APP_CONSTANTS.ORDER_ID, 0) + "/product";
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", accessToken);

        System.out.println("orderProduct"+url);
        url = url + "?access_token=" + accessToken;
        AIE_U_REST_API apiRequest = new AIE_U_REST_API();
        apiRequest.getWithMap(url, params, new OrderConfirmationProductsCallback(this), Priority.HIGH);
    }

    void loadOrderDetails(Context context){
        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();
        restApi.loginUser(new OrderConfirmationDetailsTokenCallback(this,context));
    }
    final void fetchOrderDetails() {
        String url = "";
        Map<String, String> params = new HashMap<>();
        AIE_C_URL urls = new AIE_C_URL();
        // Uses both stored ids, customer id then "/orderhistory/" then order id; with nothing
        // stored the path ends in 0/orderhistory/0.
        url = AIE_C_URL.getBaseUrl() + urls.getCustomersPath() + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/orderhistory/"+Prefs.getInt(AIE_APP_CONSTANTS.ORDER_ID, 0);
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", accessToken);

        System.out.println("addrHistory "+url);
        url = url + "?access_token=" + accessToken;
        AIE_U_REST_API apiRequest = new AIE_U_REST_API();
        apiRequest.getWithMap(url, params, new OrderConfirmationDetailsCallback(this), Priority.HIGH);
    }

    public void bindViews(){
        orderIdText = findViewById(R.id.order_id);
        dateTimeText = findViewById(R.id.date_time);
        mobileNoText = findViewById(R.id.mobile_no);
        totalText = findViewById(R.id.total);
        diningText = findViewById(R.id.dining_txt);
        nameText = findViewById(R.id.name);
        addressLine1Text = findViewById(R.id.addrs1);
        addressLine2Text = findViewById(R.id.addrs2);
        cityText = findViewById(R.id.city_txt);
        pinText = findViewById(R.id.pin_txt);
        mobileText = findViewById(R.id.mobile_txt);
        paymentText = findViewById(R.id.payment_txt);
        okButton = findViewById(R.id.ok_btn);
        orderStatusText = findViewById(R.id.order_status_txt);
        itemsRecycler = findViewById(R.id.items_recycler);
        discountText = findViewById(R.id.discount);
        packText = findViewById(R.id.pack_txt);
        deliveryText = findViewById(R.id.delivery_txt);
        serviceTaxText = findViewById(R.id.service_tax);
        vatText = findViewById(R.id.vat);
    }

    public void bindListeners(){
        okButton.setOnClickListener(new OrderConfirmationShopClickListener(this));
    }

    /**
     * Only element 0 of "data" is shown, so the array must hold at least one entry; the handler
     * below catches only a JSONException from a missing or non-array "data".
     */
    public void showOrderSummary(JSONObject jsonObject){
        Gson gson = new Gson();
        orderHistories.clear();
        AIE_M_ORDERHISTORY orderHistory = new AIE_M_ORDERHISTORY();
        try {
            JSONArray ordrHisArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < ordrHisArray.length(); i++) {

                orderHistory = gson.fromJson(ordrHisArray.get(i).toString(),AIE_M_ORDERHISTORY.class);
                orderHistories.add(orderHistory);
            }
            // "#.##" keeps at most two decimals and drops trailing zeros: a total of 120.0 shows
            // as 120 and 99.456 as 99.46, each after the rupee string.
            DecimalFormat df = new DecimalFormat("#.##");
            orderIdText.setText(orderHistories.get(0).getOrder_id().toString());
            // Shows characters 0–9, then " | ", then characters 11–15 of the delivery date string,
            // skipping index 10; a string shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            dateTimeText.setText(orderHistories.get(0).getDeliveryDate().toString().substring(0,10)+" | "+orderHistories.get(0).getDeliveryDate().toString().substring(11,16));
            totalText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+df.format(Double.valueOf(orderHistories.get(0).getTotal().toString())));
            paymentText.setText(orderHistories.get(0).getPayment_method().toString());
        }catch (JSONException je){
            je.printStackTrace();
        }
    }

    public void showOrderProducts(JSONObject jsonObject){
        Gson gson = new Gson();
        orderProducts.clear();
        AIE_M_ORDERPRODUCT orderProduct = new AIE_M_ORDERPRODUCT();
        try {
            JSONArray orderProArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < orderProArray.length(); i++) {
                orderProduct = gson.fromJson(orderProArray.get(i).toString(),AIE_M_ORDERPRODUCT.class);
                orderProducts.add(orderProduct);
            }
        }catch (JSONException je){
            je.printStackTrace();
        }
        // Built even after a JSONException, from whatever products were added before it; since the
        // list was cleared first, an empty or missing "data" yields an empty recycler.
        AIE_ORDER_CONFIRMATION_ADAPTER orderConfirmationAdapter = new AIE_ORDER_CONFIRMATION_ADAPTER(this,orderProducts);
        itemsRecycler.setAdapter(orderConfirmationAdapter);
    }

    public void showOrderDetails(JSONObject jsonObject){
        Gson gson = new Gson();
        orderHistories.clear();
        AIE_M_ORDERHISTORY orderHistory = new AIE_M_ORDERHISTORY();
        try {
            JSONArray ordrHisArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < ordrHisArray.length(); i++) {

                orderHistory = gson.fromJson(ordrHisArray.get(i).toString(),AIE_M_ORDERHISTORY.class);
                orderHistories.add(orderHistory);

            }
            // orderHistory now holds the last array element; with an empty "data" it is still the
            // fresh instance made before the try.
            nameText.setText(orderHistory.getFirstname().toString());
            addressLine1Text.setText(orderHistory.getAddress_1().toString());
            addressLine2Text.setText(orderHistory.getLand_mark().toString());
            cityText.setText(orderHistory.getCity().toString());
            pinText.setText(orderHistory.getPostcode().toString());
            mobileText.setText(orderHistory.getMobile_number().toString());
            mobileNoText.setText(orderHistory.getMobile_number().toString());
            diningText.setText(orderHistory.getOrder_type().toString());
            orderStatusText.setText(orderHistory.getOrder_status().toString());
            // Charge lines are the rupee string plus the value's raw toString, unformatted unlike
            // the total; tax, tax1, tax2 and tax3 fill the pack, delivery, service tax and VAT
            // views in that order.
            discountText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getCoupon_discount().toString());
            packText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax().toString());
            deliveryText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax1().toString());
            serviceTaxText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax2().toString());
            vatText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax3().toString());
        }catch (JSONException je){
            je.printStackTrace();
        }
    }

    private void initToolbar() {
        navigationToolbar = findViewById(R.id.app_tool_bar);
        materialMenu = new OrderConfirmationToolbar(this,this, Color.WHITE, Stroke.THIN);
        // defaultMenuState ignores its argument and returns 1, which iconStateFor maps to ARROW,
        // so the icon always animates to an arrow.
        menuState = defaultMenuState(menuState);
        materialMenu.animateState(iconStateFor(menuState));
        // The navigation click listener receives this activity.
        navigationToolbar.setNavigationOnClickListener(new OrderConfirmationHomeClickListener(this));
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other value, such as 4 or -1,
     * throws IllegalArgumentException.
     */
    public static IconState iconStateFor(int currentIconState) {
        final IconState state;
        switch (currentIconState) {
            case 0:
                state = IconState.BURGER;
                break;
            case 1:
                state = IconState.ARROW;
                break;
            case 2:
                state = IconState.X;
                break;
            case 3:
                state = IconState.CHECK;
                break;
            default:
                throw new IllegalArgumentException("Must be a number [0,3)");
        }
        return state;
    }

    public static int defaultMenuState(int menuState) {
        return 1;
    }

    @Override
    public void onBackPressed(){
        // After the default back handling, starts AIE_M_MAIN_T3 and finishes, so back opens that
        // screen.
        super.onBackPressed();
        startActivity(new Intent(this,AIE_M_MAIN_T3.class));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_confirmation);
        // findViewById needs the layout set just above; bindListeners then needs okButton
        // non-null.
        bindViews();
        bindListeners();
        initToolbar();
        // The three requests go out one after another; this method does not set the order in which
        // their callbacks fire.
        fetchOrderHistory();
        fetchOrderProducts();
        fetchOrderDetails();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        itemsRecycler.setLayoutManager(llm);
    }
}
