/*
 * Order confirmation screen for one order whose id arrives as the "order_id" intent extra, 0 when
 * absent. onCreate reads it into orderId before sending two authenticated GET requests: one for
 * the order's product lines and one for its detail record under the Prefs customer id.
 * showOrderProducts turns a "data" array into the RecyclerView adapter. showOrderDetails fills
 * every text view, including id, date, payment and total, from the last element of its "data"
 * array. The load methods run loginUser with a token callback instead of sending a request at
 * once.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_ORDER_CONFIRMATION_ADAPTER;

import android.app.Activity;
import android.content.Context;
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

public class AIE_ORDER_CONFIRMATION_NEW extends Activity {

    TextView orderIdText,orderStatusText,dateTimeText,mobileNoText,totalText,diningText,nameText,addressLine1Text,addressLine2Text,cityText,
            pinText,mobileText,paymentText,discountText,packText,deliveryText,serviceTaxText,vatText;
    Button okButton;
    /**
     * Set from the intent in onCreate and read by both URL builders; it stays 0 until then.
     */
    int orderId=0;
    RecyclerView itemsRecycler;
    /**
     * Filled only by showOrderDetails and cleared on each of its calls.
     */
    ArrayList<AIE_M_ORDERHISTORY> orderHistories = new ArrayList<>();
    ArrayList<AIE_M_ORDERPRODUCT> orderProducts = new ArrayList<>();

    //for app bar
    private int menuState;
    private Toolbar navigationToolbar;
    MaterialMenuIconToolbar materialMenu;

    /**
     * Hands loginUser a callback built from this activity and the context; onCreate calls the
     * fetch methods directly instead.
     */
    void loadOrderProducts(Context context){
        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();
        restApi.loginUser(new OrderConfirmationNewProductsTokenCallback(this,context));
    }

    void loadOrderDetails(Context context){
        AIE_U_REST_API_PROC restApi = new AIE_U_REST_API_PROC();
        restApi.loginUser(new OrderConfirmationNewDetailsTokenCallback(this,context));
    }

    final void fetchOrderProducts() {
        String url;
        Map<String, String> params = new HashMap<>();
        AIE_C_URL urls = new AIE_C_URL();
        // An orderId of 7 gives the orders path followed by /7/product.
        url = AIE_C_URL.getBaseUrl() + urls.getOrdersPath() + "/"+orderId + "/product";
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", accessToken);

        System.out.println("orderProduct_new"+url);
        // The token travels in the query string as well as in the params map passed to getWithMap.
        url = url + "?access_token=" + accessToken;
        AIE_U_REST_API apiRequest = new AIE_U_REST_API();
        apiRequest.getWithMap(url, params, new OrderConfirmationNewProductsCallback(this), Priority.HIGH);
    }
    final void fetchOrderDetails() {
        String url;
        Map<String, String> params = new HashMap<>();
        AIE_C_URL urls = new AIE_C_URL();
        // Customer id from Prefs (0 if none) and orderId from the intent, joined by
        // "/orderhistory/".
        url = AIE_C_URL.getBaseUrl() + urls.getCustomersPath() + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/orderhistory/"+orderId;
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", accessToken);

        System.out.println("addressHistory_new"+url);
        url = url + "?access_token=" + accessToken;
        AIE_U_REST_API apiRequest = new AIE_U_REST_API();
        apiRequest.getWithMap(url, params, new OrderConfirmationNewDetailsCallback(this), Priority.HIGH);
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
        // The OK button listener receives this activity.
        okButton.setOnClickListener(new OrderConfirmationNewOkClickListener(this));
    }

    public void showOrderProducts(JSONObject jsonObject){
        Gson gson = new Gson();
        // Clearing drops products from an earlier response; the adapter below is built from
        // whatever parsed before any JSONException, possibly nothing.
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
        AIE_ORDER_CONFIRMATION_ADAPTER orderConfirmationAdapter = new AIE_ORDER_CONFIRMATION_ADAPTER(this,orderProducts);
        itemsRecycler.setAdapter(orderConfirmationAdapter);
    }

    /**
     * Fields come from the last element of "data". A missing or non-array "data" is printed and,
     * like an empty one, leaves every view unchanged.
     */
    public void showOrderDetails(JSONObject jsonObject){
        Gson gson = new Gson();
        orderHistories.clear();
        AIE_M_ORDERHISTORY orderHistory = new AIE_M_ORDERHISTORY();
        try {
            JSONArray ordrHisArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < ordrHisArray.length(); i++) {

                // Each pass overwrites orderHistory, which is why the views below reflect the last
                // element.
                orderHistory = gson.fromJson(ordrHisArray.get(i).toString(),AIE_M_ORDERHISTORY.class);
                orderHistories.add(orderHistory);
            }
            if (orderHistories.isEmpty()) {
                return;
            }
            // "#.##" keeps at most two decimals without trailing zeros: 120.0 shows as 120 and
            // 99.456 as 99.46.
            DecimalFormat df = new DecimalFormat("#.##");

            nameText.setText(orderHistory.getFirstname().toString());
            addressLine1Text.setText(orderHistory.getAddress_1().toString());
            addressLine2Text.setText(orderHistory.getLand_mark().toString());
            cityText.setText(orderHistory.getCity().toString());
            pinText.setText(orderHistory.getPostcode().toString());
            mobileText.setText(orderHistory.getMobile_number().toString());
            mobileNoText.setText(orderHistory.getMobile_number().toString());
            orderIdText.setText(orderHistory.getOrder_id().toString());
            // Characters 0–9, a " | " separator, then characters 11–15, skipping index 10; a date
            // string shorter than 16 characters throws StringIndexOutOfBoundsException.
            dateTimeText.setText(orderHistory.getDeliveryDate().toString().substring(0,10)+" | "+orderHistory.getDeliveryDate().toString().substring(11,16));
            diningText.setText(orderHistory.getOrder_type().toString());
            paymentText.setText(orderHistory.getPayment_method().toString());
            orderStatusText.setText(orderHistory.getOrder_status().toString());
            // Charge lines are the rupee string plus the raw toString of each value; tax, tax1,
            // tax2 and tax3 fill pack, delivery, service tax and VAT in order.
            discountText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getCoupon_discount().toString());
            packText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax().toString());
            deliveryText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax1().toString());
            serviceTaxText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax2().toString());
            vatText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+orderHistory.getTax3().toString());
            // A total that Double.valueOf cannot parse throws NumberFormatException, which the
            // JSONException handler does not catch.
            totalText.setText(getResources().getString(R.string.aie_chkout_rupee_txt)+df.format(Double.valueOf(orderHistory.getTotal())));
        }catch (JSONException je){
            je.printStackTrace();
        }
    }

    private void initToolbar() {
        navigationToolbar = findViewById(R.id.app_tool_bar);
        materialMenu = new OrderConfirmationNewToolbar(this,this, Color.WHITE, Stroke.THIN);
        // defaultMenuState always returns 1, so the icon animates to ARROW.
        menuState = defaultMenuState(menuState);
        materialMenu.animateState(iconStateFor(menuState));
        navigationToolbar.setNavigationOnClickListener(new OrderConfirmationNewMyOrdersClickListener(this));
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other value throws
     * IllegalArgumentException.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_confirmation);
        bindViews();
        bindListeners();
        initToolbar();
        // Must run before the two fetch calls, since both URLs read orderId.
        orderId = getIntent().getIntExtra("order_id",0);

        // Both requests are sent back to back; their callbacks receive this activity.
        fetchOrderProducts();
        fetchOrderDetails();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        itemsRecycler.setLayoutManager(llm);
    }
}
