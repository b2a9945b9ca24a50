/*
 * Drives checkout: it prices the local cart, applies a voucher, posts the order and tracks payment
 * through REST calls whose results arrive in separate callback classes that are handed this
 * activity. updateTotals reads the cart and tax tables, writes each charge into a TextView, then
 * sums those texts into the static orderTotal and deliveryCharge. submitOrder stores the order and
 * its JSON in the order and orderJson fields before placeOrder posts it, and updateOrderStatus
 * later changes that same order and PUTs it back. Voucher state lives in Prefs (code, applied
 * flag, discount amount), and the discount result reaches the UI through the static
 * discountHandler.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_TAX_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_DISCOUNT;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model.AIE_M_TAX;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.AIE_U_SENDSMS_MSG91;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_M_CHECKOUT extends Activity{

    protected Handler cartHandler;
    protected Handler orderPlacedHandler;
    protected Handler addressHandler;
    /**
     * Null until updateTotals first runs; static, so the value outlives this activity and is
     * shared by all instances.
     */
    public static Double deliveryCharge=null;
    public  TextView taxText,serviceTaxText, deliveryChargeText;
    protected TextView totalText, taxCurrencySymbol;
    protected TextView  taxTitle;


    public TextView subtotalText;
    protected TextView deliveryLabel;
    protected TextView  tax2Label;
    public TextView  tax2Text;

    protected TextView  tax2CurrencySymbol;

    public RecyclerView cartList;

    public AIE_M_CARTPRODUCT_LAYOUT cartLayout;
    public ArrayList<AIE_M_ADDRESS> addresses=new ArrayList<AIE_M_ADDRESS>();
    public ArrayList<AIE_M_Cart> cartItems=new ArrayList<AIE_M_Cart>();

    /**
     * Payable amount from the most recent updateTotals, with the stored discount already
     * subtracted.
     */
    public static double orderTotal = 0.0;

    public static int checkedAddressPosition=0;

    protected GoogleProgressBar loadingBar;

    public RadioButton payOnlineRadio;
    public RadioButton cashOnDeliveryRadio;
    public RadioButton netBankingRadio;
    public RadioButton walletRadio;
    public RadioButton homeDeliveryRadio;
    public RadioButton takeAwayRadio;
    public RadioButton dineInRadio;

    public RadioGroup paymentGroup;

    public EditText couponInput;
    protected Button applyCouponButton;
    public Button checkoutButton;

    /**
     * Gson JSON of the current order; placeOrder posts this string rather than its order argument,
     * so submitOrder must set it first.
     */
    private String orderJson;

    /**
     * Order being checked out; submitOrder replaces it and updateOrderStatus mutates it.
     */
    AIE_M_ORDER order = new AIE_M_ORDER();

    AIE_U_SENDSMS_MSG91 smsSender = new AIE_U_SENDSMS_MSG91();
    public RadioGroup deliveryGroup;
    /**
     * Static so callback classes can reach it; onCreate assigns it, so each new instance replaces
     * the handler of the previous one.
     */
    protected static Handler discountHandler;


    /**
     * Logs in through AIE_U_REST_API_PROC and hands the result to TokenPaymentStatusCallback
     * together with this activity.
     */
    void loginAndCheckPaymentStatus(){

        AIE_U_REST_API_PROC apiConn = new AIE_U_REST_API_PROC();
        TokenPaymentStatusCallback cb=new TokenPaymentStatusCallback(AIE_M_CHECKOUT.this);
        apiConn.loginUser(cb);

    }


    /**
     * Same login, but the status is passed along to TokenCheckoutCallback.
     */
    void loginAndPlaceOrder(int status){
        AIE_U_REST_API_PROC apiConn = new AIE_U_REST_API_PROC();
        TokenCheckoutCallback cb=new TokenCheckoutCallback(AIE_M_CHECKOUT.this,status);
        apiConn.loginUser(cb);
    }
    /**
     * Sets the new status on the stored order, re-serializes it and PUTs it to the order update
     * path for its order_id with the current access token. If the JSON cannot be parsed, the
     * exception is printed and a null body is sent.
     */
    private void updateOrderStatus(Context context,int status){

        order.setOrder_status_id(status);
        orderJson = new Gson().toJson(order);

        JSONObject jOrder= null;
        try {
            jOrder = new JSONObject(orderJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        AIE_C_URL url=new AIE_C_URL();
        String order_url = AIE_C_URL.getBaseUrl() + url.getOrderUpdatePath() + "/" + order.getOrder_id() + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        PaymentResponseCallback cb=new PaymentResponseCallback(AIE_M_CHECKOUT.this, status,context);
        new AIE_U_REST_API().putJson(order_url,jOrder,cb, Request.Priority.HIGH);
    }

    /**
     * Posts orderJson to the customer's orders path, using the customer ID from Prefs (0 if none
     * is stored). The order argument only goes to PlaceOrderResponseCallback, together with the
     * status and context.
     */
    void placeOrder(Context context,int status, AIE_M_ORDER order){

        JSONObject jOrder= null;
        try {
            jOrder = new JSONObject(orderJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AIE_C_URL url=new AIE_C_URL();
        String order_url = AIE_C_URL.getBaseUrl() + url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + url.getCustomerOrdersPath() + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();

        PlaceOrderResponseCallback cb =new PlaceOrderResponseCallback(AIE_M_CHECKOUT.this, status,order, context);

        new AIE_U_REST_API().postJson(order_url, jOrder, cb, Request.Priority.HIGH);

    }

    /**
     * POSTs the discount request JSON to the discount path; DiscountResponseCallback receives the
     * response along with this activity and the context.
     */
    private void applyDiscount(Context context,String json){

        JSONObject jDiscount= null;
        try {
            jDiscount = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AIE_C_URL url=new AIE_C_URL();
        String discount_url = AIE_C_URL.getBaseUrl() + url.getDiscountPath() + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();

        DiscountResponseCallback cb=new DiscountResponseCallback(AIE_M_CHECKOUT.this, context);
        new AIE_U_REST_API().postJson(discount_url, jDiscount, cb, Request.Priority.HIGH);

    }




    /**
     * Texts the order confirmation to the stored mobile number, or "0" if none is stored. The
     * total is formatted to at most three decimals in the default locale, so 245.12345 becomes
     * 245.123, while the delivery charge is printed as a raw double such as 20.0.
     */
    public void sendOrderSms(double delivery_charge, double order_total, int order_id){

        String message = "Your order has been successfully placed. Total cost Rs."
                + new DecimalFormat("#.###").format(order_total)
                + ".  Inclusive of delivery charges Rs." + delivery_charge
                + ". Please refer to your order no. MOB-" + order_id
                + " for any future queries.";

        String number = Prefs.getString(AIE_APP_CONSTANTS.MOBILE_NUMBER, "0");

        smsSender.setMobileNumber(number);
        smsSender.setMessage(message);
        smsSender.sendSms(AIE_M_CHECKOUT.this);
    }


    /**
     * Rebuilds the product list from every cart row in the local database, one AIE_M_PRODUCT_LIST
     * per row holding the product ID and quantity, so the order matches the cart at submit time.
     * paymentType is passed to placeOrder as its status.
     */
    public void submitOrder(int paymentType,AIE_M_ORDER order){

        AIE_D_CART_QRY cartQuery=new AIE_D_CART_QRY();
        List<AIE_M_Cart> cart_list=cartQuery.getAllCarts(AIE_M_CHECKOUT.this);

        ArrayList<AIE_M_PRODUCT_LIST> listProducts = new ArrayList<AIE_M_PRODUCT_LIST>();

        for (int i = 0; i < cart_list.size(); i++) {
            AIE_M_PRODUCT_LIST temp = new AIE_M_PRODUCT_LIST();
            temp.setAie_product_id(cart_list.get(i).getProduct_id());
            temp.setAie_quantity(cart_list.get(i).getProduct_qty());
            listProducts.add(temp);
        }

        order.setAie_m_product_list(listProducts);

        // Must come before placeOrder: placeOrder reads orderJson, and updateOrderStatus later
        // reuses this order.
        this.order = order;
        orderJson = new Gson().toJson(order);
        System.out.println("order_json " + orderJson);

        placeOrder(this,paymentType,order);
    }



    /**
     * Shows the loading bar and GETs the store's payment path; PlaceOrderCallback receives the
     * response along with the order and context.
     */
    public void checkPaymentStatus(Context context, AIE_M_ORDER order) {

        loadingBar.setVisibility(View.VISIBLE);
        AIE_C_URL url=new AIE_C_URL();

        String pay_url = AIE_C_URL.getBaseUrl() + url.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID
                + url.getPaymentPath() + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();

        PlaceOrderCallback cb=new PlaceOrderCallback(AIE_M_CHECKOUT.this,order,context);
        new AIE_U_REST_API().getJson(pay_url, cb, Request.Priority.HIGH);

    }



    /**
     * Builds the discount request from the voucher code, the total, the store ID, every product ID
     * in the cart and the customer ID (0 if none is stored). The voucher is stored trimmed and
     * lower-cased, and marked as applied in Prefs, before the server replies.
     */
    public void applyCoupon(String coupon, double total, Context context) {

        DecimalFormat df = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));

        AIE_M_DISCOUNT discount = new AIE_M_DISCOUNT();
        discount.setVoucher_code(coupon);
        Prefs.putString(AIE_APP_CONSTANTS.VOUCHER_CODE, coupon.trim().toLowerCase());
        Prefs.putBoolean(AIE_APP_CONSTANTS.VOUCHER_APPLIED,true);
        // Rounds to three decimals by formatting and then parsing back; Locale.US keeps a dot
        // separator so parseDouble accepts the text. For example, 123.45678 becomes 123.457.
        discount.setTotal_amount(Double.parseDouble(df.format(total)));
        discount.setStore_id(AIE_APP_CONSTANTS.STORE_ID);

        AIE_D_CART_QRY cartQuery=new AIE_D_CART_QRY();
        List<AIE_M_Cart> cart_list=cartQuery.getAllCarts(AIE_M_CHECKOUT.this);
        ArrayList<Integer> prodList = new ArrayList<Integer>();

        for (int i = 0; i < cart_list.size(); i++) {
            prodList.add(cart_list.get(i).getProduct_id());
        }
        discount.setAie_m_productlist(prodList);
        discount.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));

        Gson gson = new Gson();
        String json = gson.toJson(discount);

        applyDiscount(context, json);

    }

    /**
     * Shows the server's "data" text in a long toast with 18sp text, stores damount (or 0 when it
     * is absent) as the discount amount, and resets the stored voucher code to "0" when the
     * minimum order message comes back. It then sends damount, rounded to three decimals, to
     * discountHandler under the key "message".
     */
    void handleDiscountResponse(JSONObject response, Context context) {

        try {
            Toast toast=Toast.makeText(context, response.getString("data"), Toast.LENGTH_LONG);
            // Relies on the toast's default view being a LinearLayout whose first child is the
            // message TextView; any other layout makes these casts fail.
            LinearLayout group = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTextSize(18);
            toast.show();
            if (response.has("damount"))
                Prefs.putDouble(AIE_APP_CONSTANTS.DISCOUNT_AMOUNT, response.getDouble("damount"));
            else {
                Prefs.putDouble(AIE_APP_CONSTANTS.DISCOUNT_AMOUNT, 0);
            }
            if (response.getString("data").equals("Minimum total order amount not meet"))
                Prefs.putString(AIE_APP_CONSTANTS.VOUCHER_CODE, "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DecimalFormat df = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        Message message=new Message();
        Bundle bundle=new Bundle();
        // When damount is missing, the exception is printed and the message still goes out with an
        // empty bundle.
        try {
            bundle.putDouble("message",Double.parseDouble(df.format(response.getDouble("damount"))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setData(bundle);

        discountHandler.sendMessage(message);
    }



    /**
     * Prices the cart from the local database. Service tax, package tax and delivery charge each
     * come from a tax row whose type is "A" (the rate is a fixed amount) or "P" (the rate is a
     * percent of the cart total); any other type gives 0.
     */
    public void updateTotals(){

        AIE_D_CART_QRY cartQuery=new AIE_D_CART_QRY();
        Double total = cartQuery.getTotalAmount(AIE_M_CHECKOUT.this);

        AIE_D_TAX_QRY taxQuery=new AIE_D_TAX_QRY();
        AIE_M_TAX serviceTax =taxQuery.getTax(AIE_M_CHECKOUT.this);
        AIE_M_TAX packageTax =taxQuery.getPackageTax(AIE_M_CHECKOUT.this);

        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        // Take-away and home delivery show no service tax in serviceTaxText, but taxText below is
        // still filled from the same service tax row in every mode.
        if(takeAwayRadio.isChecked() || homeDeliveryRadio.isChecked()){
            serviceTaxText.setText("0");


        }

        else {
            if (serviceTax.getType().equals("A")) {
                taxCurrencySymbol.setVisibility(View.VISIBLE);
                taxTitle.setVisibility(View.VISIBLE);
                serviceTaxText.setText(String.valueOf( serviceTax.getRate()));
                serviceTaxText.setVisibility(View.VISIBLE);
            }
            else if (serviceTax.getType().equals("P")) {

                serviceTaxText.setText(String.valueOf(df.format((serviceTax.getRate()/100.0)*total)));

            }


            else {

                serviceTaxText.setText("0");
            }
        }

        if (serviceTax.getType().equals("A")) {

            taxText.setText( String.valueOf( serviceTax.getRate()));
        }

        else if (serviceTax.getType().equals("P")) {

            taxText.setText(String.valueOf(df.format((serviceTax.getRate()/100.0)*total)));

        }
        else {

            taxText.setText("0");
        }


        if (packageTax.getType().equals("A")) {
            tax2CurrencySymbol.setVisibility(View.VISIBLE);
            tax2Label.setVisibility(View.VISIBLE);
            tax2Text.setText(String.valueOf( packageTax.getRate()));
            tax2Text.setVisibility(View.VISIBLE);

        }

        else if (packageTax.getType().equals("P")) {

            // This value is not rounded through df, unlike the service tax, so the text can carry
            // many decimals.
            tax2Text.setText(String.valueOf( packageTax.getRate()/100.0*total));
        }

        else {

            tax2Text.setText("0");
        }


        AIE_M_TAX deliveryTax =new AIE_D_TAX_QRY().getDeliveryTax(AIE_M_CHECKOUT.this);

        // Dine-in has no delivery charge. For an unknown delivery type the text is 0, but the
        // static deliveryCharge keeps its earlier value.
        if(dineInRadio.isChecked()){
            deliveryChargeText.setText("0");
            deliveryCharge = 0.0;
        }
        else{
            if (deliveryTax.getType().equals("P")) {
                deliveryChargeText.setText("" + deliveryTax.getRate() / 100.0 * total);
                deliveryCharge = deliveryTax.getRate() / 100.0 * total;
            }
            else if (deliveryTax.getType().equals("A")) {
                deliveryChargeText.setText("" + deliveryTax.getRate());
                deliveryCharge = deliveryTax.getRate();

            }


            else {
                deliveryChargeText.setText("0");
            }

        }



        // Sums the displayed texts, so each branch above must leave a number that parseDouble
        // accepts. Example: cart 200; service tax "P" 5 gives taxText 10 and, for take-away,
        // serviceTaxText 0; package tax "A" 15; delivery "P" 10 gives 20; stored discount 0. The
        // payable total is 200 + 20 + 0 + 10 + 15 = 245.
        double payable_total = total + Double.parseDouble(deliveryChargeText.getText()
                .toString().trim()) + Double.parseDouble(serviceTaxText.getText()
                .toString().trim())
                + Double.parseDouble(taxText.getText().toString().trim()) + Double
                .parseDouble(tax2Text.getText().toString().trim()) - Prefs.getDouble(
                AIE_APP_CONSTANTS.DISCOUNT_AMOUNT, 0);

        totalText.setText("" + df.format(payable_total));
        subtotalText.setText("" + total);
        orderTotal = payable_total;

    }









    /**
     * Shows the loading bar and disables checkout while AIE_D_GET_ADDRESS fetches the addresses
     * for AddressListCallback.
     */
    public void loadAddress(){
        loadingBar.setVisibility(View.VISIBLE);
        checkoutButton.setEnabled(false);
        AddressListCallback addrCallback=new AddressListCallback(AIE_M_CHECKOUT.this);
        new AIE_D_GET_ADDRESS(AIE_M_CHECKOUT.this,addrCallback);

    }

    /**
     * Loads the cart joined with its products into cartItems, then signals cartHandler with what
     * 0, so cartHandler must already be assigned.
     */
    public void loadCart(){

        AIE_D_CART_QRY cartQuery=new AIE_D_CART_QRY();
        this.cartItems=cartQuery.getCartsWithProducts(this);
        cartHandler.sendEmptyMessage(0);
    }






    /**
     * Raw cart total from the database, without taxes, delivery charge or discount.
     */
    public double getCartTotal(){

        AIE_D_CART_QRY cartQuery=new AIE_D_CART_QRY();
        return cartQuery.getTotalAmount(this);
    }






    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // This activity only answers request code 9991. RESULT_OK moves the order to status 2 and
        // RESULT_CANCELED to status 10; any other result leaves the order unchanged.
        if (requestCode == 9991) {
            if (resultCode == RESULT_OK) {
                updateOrderStatus(this,2);

            } else if (resultCode == RESULT_CANCELED) {
                updateOrderStatus(this,10);
            }

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the shared static handler that handleDiscountResponse posts to.
        discountHandler=new DiscountHandler(this);

    }


}
