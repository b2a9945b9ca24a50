/*
 * Shows the stored user's order history in an expandable list. onCreate binds the views, creates
 * empty orders and productsByOrder, then calls fetchOrders, whose reply goes to
 * OrderHistoryOrdersCallback. fetchOrderProducts replies to OrderHistoryProductsCallback, and
 * refreshAccessToken logs in again through OrderHistoryTokenCallback. parseOrders has to fill
 * orders before parseOrderProducts runs, because each product group is keyed by the order at the
 * matching position, and bindAdapter then pairs the two results. Both fetches send the access
 * token as a header and again as a query parameter.
 */
package com.prirolin.donnebriyani;

import Adapter.OrderHistoryCustomAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.telsanor.sms.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.Order_History;
import telsanor.aie_lib.ekart.Model.Order_History_Products;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryActivity extends Activity {

    /**
     * Network and parse state live in fields; only orders, orderProducts, productsByOrder and
     * jArray are written by the code here.
     */
    List<NameValuePair> params = new ArrayList<NameValuePair>();
    Boolean busy=false;
    StringBuilder sb=null;
    GoogleProgressBar progressBar;
    String result = null;
    InputStream is=null;
    JSONArray jArray =null;
    List<Order_History> orders;
    List<Order_History_Products> orderProducts = new ArrayList<>();
    HashMap<String, List<Order_History_Products>> productsByOrder;
    /**
     * Static, so the last adapter built is shared by every instance of this activity.
     */
    static OrderHistoryCustomAdapter adapter;
    View empty;
    ExpandableListView orderList;
    /**
     * Both fetches set this to false, and nothing in this class sets it back to true.
     */
    protected boolean idle = true;
    private void setupHeader() {

        // The title TextView reuses the add_address id from the layout and is given the text "My
        // Orders".
        TextView header = findViewById(R.id.add_address);
        header.setText("My Orders");
        ImageView backButton = findViewById(R.id.button);
        backButton.setOnClickListener(new OrderHistoryBackListener(this));
    }

    /**
     * Turns each element of "data" into an Order_History and appends it to orders. A JSONException
     * stops the loop, and entries already added stay.
     */
    void parseOrders(JSONObject jObject) {
        Gson gson = new Gson();
        // Clearing first means a repeated fetch replaces the list instead of appending to it.
        orders.clear();
        try {
            // jArray is a shared field, and parseOrderProducts overwrites it too.
            jArray = jObject.getJSONArray("data");
            for (int i=0;i<jArray.length();i++) {
                JSONObject jObj = jArray.getJSONObject(i);
                // Each element is passed through its JSON text into Gson, so the field mapping
                // follows the Order_History class.
                Order_History order = gson.fromJson(jObj.toString(), Order_History.class);
                orders.add(order);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void fetchOrders()
    {
        progressBar.setVisibility(View.VISIBLE);
        setIdle(false);
        AIE_C_URL url = new AIE_C_URL();
        StringBuilder url_sb = new StringBuilder();
        // The URL is built as base URL, orders path, user id, "/order/store/" and store id. Prefs
        // yields 0 when no user id is stored.
        url_sb.append(AIE_C_URL.getBaseUrl())
                .append(url.getOrdersPath())
                .append(Prefs.getInt(AIE_APP_CONSTANTS.USER_ID,0))
                .append("/order/store/")
                .append(AIE_APP_CONSTANTS.STORE_ID);
        Map<String, String> headers = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        headers.put("access_token", token);
        url_sb.append("?access_token=").append(token);
        new AIE_U_REST_API().getWithMap(url_sb.toString(), headers, new OrderHistoryOrdersCallback(this),Request.Priority.HIGH);
    }

    /**
     * Deserializes each product into orderProducts and then fills productsByOrder. Products must
     * come sorted by order id, in the same order as orders: each change of id moves idx to the next
     * order.
     */
    final void parseOrderProducts(JSONObject jObject) {
        Gson gson = new Gson();
        // idx is the position in orders whose id becomes the key for the group being collected.
        int idx = 0;
        try {
            jArray = jObject.getJSONArray("data");
            for (int i=0;i<jArray.length();i++) {
                JSONObject jObj = jArray.getJSONObject(i);
                Order_History_Products product = gson.fromJson(jObj.toString(), Order_History_Products.class);
                orderProducts.add(product);
            }
            // group consecutive products by order id, one list per order
            List<Order_History_Products> currentProducts = new ArrayList<>();
            int lastOrderId=0;
            for (int q=0;q<orderProducts.size();q++) {
                // At q 0 the current id is the first product's own id. After that it is the
                // previous product's id, so a group ends whenever the id changes.
                int currentOrderId=q==0?orderProducts.get(q).getOrder_id():lastOrderId;
                if(orderProducts.get(q).getOrder_id()==currentOrderId)
                {
                    currentProducts.add(orderProducts.get(q));
                    lastOrderId=orderProducts.get(q).getOrder_id();
                    if(q==orderProducts.size()-1 ){
                        currentProducts.add(orderProducts.get(q));
                        productsByOrder.put(orders.get(idx).getOrder_id(),currentProducts);
                    }

                }else{
                    currentProducts.add(orderProducts.get(0));
                    // The finished group is stored under the id taken from orders at idx, not
                    // under the products' own order id. For product ids 7, 7, 9, the group for 7
                    // closes at q 2 under the id of orders[0], and the group for 9 goes under the
                    // id of orders[1].
                    productsByOrder.put(orders.get(idx).getOrder_id(),currentProducts);
                    // A fresh list is needed because productsByOrder now holds the previous one.
                    currentProducts=new ArrayList<>();
                    currentProducts.add(orderProducts.get(q));
                    lastOrderId=orderProducts.get(q).getOrder_id();
                    // This indexes orders. More distinct product order ids than orders would throw
                    // IndexOutOfBoundsException.
                    idx++;
                    // The last product has no later id change to close its group, so the group is
                    // stored here.
                    if (q==orderProducts.size()-1){
                        currentProducts.add(orderProducts.get(q));
                        productsByOrder.put(orders.get(idx).getOrder_id(),currentProducts);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }
    /**
     * Same URL scheme as fetchOrders, with the order-products path and "/orderproduct/store/". The
     * result goes to OrderHistoryProductsCallback.
     */
    final void fetchOrderProducts()
    {
        progressBar.setVisibility(View.VISIBLE);
        setIdle(false);
        AIE_C_URL url = new AIE_C_URL();
        StringBuilder url_sb = new StringBuilder();
        // Unlike fetchOrders, a "/" is inserted between the path and the user id.
        url_sb.append(AIE_C_URL.getBaseUrl())
                .append( url.getOrderProductsPath())
                .append( "/")
                .append(Prefs.getInt(AIE_APP_CONSTANTS.USER_ID,0))
                .append( "/orderproduct/store/")
                .append(AIE_APP_CONSTANTS.STORE_ID);
        Map<String, String> headers = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        headers.put("access_token", token);
        url_sb.append("?access_token=").append(token);
        new AIE_U_REST_API().getWithMap(url_sb.toString(), headers, new OrderHistoryProductsCallback(this),Request.Priority.HIGH);
    }

    final void refreshAccessToken(){
        new AIE_U_REST_API_PROC().loginUser(new OrderHistoryTokenCallback(this));
    }
    /**
     * Builds a new adapter from the current orders and productsByOrder each time. Call it after
     * both are filled.
     */
    final void bindAdapter() {
        adapter = new OrderHistoryCustomAdapter(this, orders, productsByOrder);
        orderList.setAdapter(adapter);
    }
    public void setIdle(boolean idle)
    {
        this.idle = idle;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_history);
        progressBar = findViewById(R.id.google_progress);
        orderList=findViewById(R.id.orderhistory_listview);
        empty= findViewById(R.id.empty_orderhistory);
        // Both collections must exist before fetchOrders, because the parse methods write into
        // them without creating them.
        orders = new ArrayList<>();
        productsByOrder = new HashMap<>();
        setupHeader();
        fetchOrders();
        // Taps on list items go to OrderItemClickListener, which receives this activity.
        orderList.setOnItemClickListener(new OrderItemClickListener(this));

    }
}
