/*
 * Checkout screen built on AIE_M_CHECKOUT. onCreate clears any stored coupon state, requests the
 * server's current time, binds the views and shows only the delivery and payment options present
 * in stored settings. It then loads the cart, totals, listeners and the saved address. Address
 * choices go out through startActivityForResult with request code 9005 and come back as an
 * "address_sel" index that reloads the address. The date picker is bounded by selectedDate, which
 * stays null until parseSelectedDate succeeds. Placing an order needs dateValid and timeValid,
 * sets orderType from the checked delivery radio and hands off to CheckoutPlaceOrderListener.
 */
package com.prirolin.donnebriyani;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.volley.Request;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_ADD_ADDRESS;
import telsanor.aie_lib.ekart.Activity.AIE_M_CHECKOUT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_SETTINGS_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_Settings;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.solovyev.android.views.llm.DividerItemDecoration;
import org.solovyev.android.views.llm.LinearLayoutManager;

public class AIE_M_PRIROLIN_CHECKOUT extends AIE_M_CHECKOUT {
    TextView nameText, address1Text, address2Text, cityText, pinText, mobileText;
    TextView addAddressText;
    RelativeLayout deliverAddress;
    /**
     * Null until parseSelectedDate parses dateString; while it is null the date dialog cannot
     * open.
     */
    Date selectedDate = null;
    /**
     * year, month and day hold the device date read in onCreate, with month zero-based as Calendar
     * returns it; they set the date picker's starting position.
     */
    int year;
    int month;
    int day;
    private GoogleApiClient apiClient;
    /**
     * Both start true and are checked together before an order is placed; nothing in this class
     * sets them to false.
     */
    boolean dateValid = true;
    boolean timeValid = true;
    int selectedOption = 1;
    /**
     * Filled from stored settings in loadSettings and used there only to decide which radio
     * buttons are visible.
     */
    ArrayList<AIE_M_Settings> deliveryMethods = new ArrayList<AIE_M_Settings>();
    ArrayList<AIE_M_Settings> paymentMethods = new ArrayList<AIE_M_Settings>();
    ImageView arrowRight;
    ImageView editIcon;
    TextView itemsText;
    RecyclerView addressList;
    String queryResult;
    AIE_M_ADDRESS address = new AIE_M_ADDRESS();
    /**
     * Index of the chosen address, sent to the address screens as "selected_address" and replaced
     * from their "address_sel" result.
     */
    int selectedAddressIndex = 0;
    RelativeLayout addressLayout;
    TextView dateText;
    TextView timeText;
    String dateString;
    int hour;
    int minute;
    ImageView arrowTop;
    ImageView arrowDown;
    private RelativeLayout diningLayout;
    RelativeLayout timeDetails;
    RelativeLayout deliveryDateTime;
    String serverTime;
    double amount;
    /**
     * Picker months are zero-based, so month 2 is shown as "03" in dateText while dateString gets
     * an unpadded 3. For example, day 7 gives "7-03-" and "7-3-" prefixes. dateString is then
     * parsed into selectedDate, and any failure is only logged.
     */
    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            try {
                String selectedMonth = String.format("%02d", (month + 1));

                dateText.setText(day + "-" + selectedMonth + "-" + year);
                dateString = day + "-" + (month + 1) + "-" + year;

                parseSelectedDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Any exception from showTime is logged, and the time text keeps its old value.
     */
    private TimePickerDialog.OnTimeSetListener timeListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(
                        TimePicker view, int hourOfDay,
                        int minute) {
                    try {
                        showTime(hourOfDay, minute);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
    /**
     * Shared by every listener that opens an address screen, so onActivityResult handles all of
     * their results the same way.
     */
    int addressRequestCode = 9005;
    Button applyButton;
    String couponCode;
    String orderType, paymentMethod;
    RadioButton selectedDiningRadio, selectedPaymentRadio;

    /**
     * Neither value is zero-padded: hour 9 and minute 5 are shown as "9:5:00".
     */
    void showTime(int hour, int minute) {
        timeText.setText(hour + ":" + minute + ":00");
    }

    /**
     * The token callback gets this activity together with the application context, not the context
     * passed in.
     */
    final void loginAndFetchServerTime(final Context context) {
        AIE_U_REST_API_PROC login = new AIE_U_REST_API_PROC();
        login.loginUser(new CheckoutTokenCallback(this, context.getApplicationContext()));
    }

    /**
     * Each settings type is read into its list, every option is hidden, then an option is shown
     * only when a stored value matches its label exactly. For example, settings holding only "Take
     * Away" show the take-away radio and the dining layout and leave the other two hidden. Values
     * that match no label are ignored.
     */
    private void loadSettings() {

        AIE_D_SETTINGS_QRY query = new AIE_D_SETTINGS_QRY();
        AIE_M_Settings settings = new AIE_M_Settings();
        settings.setType("delivery_method");
        deliveryMethods = query.getByType(settings, this);

        settings.setType("payment_method");
        paymentMethods = query.getByType(settings, this);

        // set radio values to invisible
        diningLayout.setVisibility(View.GONE);
        dineInRadio.setVisibility(View.GONE);
        takeAwayRadio.setVisibility(View.GONE);
        homeDeliveryRadio.setVisibility(View.GONE);

        for (int i = 0; i < deliveryMethods.size(); i++) {
            if (deliveryMethods.get(i).getValue().equals("Home Delivery")) {
                homeDeliveryRadio.setVisibility(View.VISIBLE);
                diningLayout.setVisibility(View.VISIBLE);
            } else if (deliveryMethods.get(i).getValue().equals("Take Away")) {
                takeAwayRadio.setVisibility(View.VISIBLE);
                diningLayout.setVisibility(View.VISIBLE);
            } else if (deliveryMethods.get(i).getValue().equals("Dine in Restaurant")) {
                dineInRadio.setVisibility(View.VISIBLE);
                diningLayout.setVisibility(View.VISIBLE);
            }
        }

        // Payment radios follow the same hide-then-show rule but have no enclosing layout to
        // toggle.
        cashOnDeliveryRadio.setVisibility(View.GONE);
        payOnlineRadio.setVisibility(View.GONE);

        for (int i = 0; i < paymentMethods.size(); i++) {
            if (paymentMethods.get(i).getValue().equals("Cash on Delivery")) {
                cashOnDeliveryRadio.setVisibility(View.VISIBLE);
            } else if (paymentMethods.get(i).getValue().equals("Pay online Instamojo")) {
                payOnlineRadio.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setListeners() {
        // The address card, the add-address text and the right arrow all open the add-address
        // form, while the edit icon opens AIE_ADDRESS_LIST instead. All of them pass the current
        // index and use the same request code.
        deliverAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(AIE_M_PRIROLIN_CHECKOUT.this, AIE_M_ADD_ADDRESS_T3.class);
                myIntent.putExtra("selected_address", selectedAddressIndex);
                startActivityForResult(myIntent, addressRequestCode);
            }
        });

        addAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(AIE_M_PRIROLIN_CHECKOUT.this, AIE_M_ADD_ADDRESS_T3.class);
                myIntent.putExtra("selected_address", selectedAddressIndex);
                startActivityForResult(myIntent, addressRequestCode);
            }
        });

        editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(AIE_M_PRIROLIN_CHECKOUT.this, AIE_ADDRESS_LIST.class);
                myIntent.putExtra("selected_address", selectedAddressIndex);
                startActivityForResult(myIntent, addressRequestCode);
            }
        });


        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No order is placed unless both the date flag and the time flag are true.
                if (!(dateValid && timeValid)){
                    return;
                }
                if (homeDeliveryRadio.isChecked()) {
                    orderType = "Home Delivery";
                } else if (takeAwayRadio.isChecked()) {
                    orderType = "Take Away";
                } else {
                    // Any other state, including no delivery radio being checked, is treated as
                    // dine-in.
                    orderType = "Dine in Restaurant";
                }

                // The delegate receives the same view after orderType has been set for this click.
                new CheckoutPlaceOrderListener(AIE_M_PRIROLIN_CHECKOUT.this).onClick(v);
            }
        });

        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(AIE_M_PRIROLIN_CHECKOUT.this, AIE_M_ADD_ADDRESS_T3.class);
                myIntent.putExtra("selected_address", selectedAddressIndex);
                startActivityForResult(myIntent, addressRequestCode);
            }
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1111 and 1112 are the ids that onCreateDialog switches on for the date and time
                // pickers.
                showDialog(1111);
            }
        });

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(1112);
            }
        });

        deliveryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Totals are recomputed on every change of delivery option.
                updateTotals();
            }
        });
    }

    /**
     * Parses dateString with the pattern dd-MM-yyyy. On failure the error is logged and
     * selectedDate keeps its previous value, which is null at first.
     */
    final void parseSelectedDate() {
        SimpleDateFormat sdf = null;
        try {

            sdf = new SimpleDateFormat("dd-MM-yyyy");
            selectedDate = sdf.parse(dateString);
            System.out.println("date new" + dateString);

            System.out.println("date new1" + selectedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLayout() {
        setContentView(R.layout.checkout_page);
    }

    private void setupHeader() {
        TextView header = findViewById(R.id.add_address);
        header.setText("Checkout");

        ImageView backImageView = findViewById(R.id.button);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends a GET to base URL + "/api/v1/currenttime" with the token both in the map and in the
     * query string; the reply goes to a CheckoutCallback holding this activity. onCreate calls
     * this before setContentView and bindViews have run.
     */
    public void fetchServerTime() {
        String url = "";

        Map<String, String> jsonParams = new HashMap<String, String>();
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        jsonParams.put("access_token", accessToken);

        // Append access token to GET request
        url = AIE_C_URL.getBaseUrl() + "/api/v1/currenttime";
        System.out.println("current date " + url);
        url += "?access_token=" + accessToken;

        AIE_U_REST_API ws = new AIE_U_REST_API();
        ws.getWithMap(url, jsonParams, new CheckoutCallback(this), Request.Priority.HIGH);
    }

    /**
     * Assigns the many inherited fields the base class works with. It must run before
     * loadSettings, which uses the radio buttons and the dining layout bound here.
     */
    public void bindViews(){
        tax2Label = findViewById(R.id.pack_txt);
        tax2Text = findViewById(R.id.pack_money);
        tax2CurrencySymbol = findViewById(R.id.rup_sym111);
        addressList = findViewById(R.id.aie_product_list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressList.addItemDecoration(new DividerItemDecoration(this, null));
        addressList.setLayoutManager(linearLayoutManager);
        loadingBar = findViewById(R.id.google_progress);
        checkoutButton = findViewById(R.id.btn_submit);
        itemsText = findViewById(R.id.items_txt);
        arrowRight = findViewById(R.id.arrw_rgt);
        editIcon = findViewById(R.id.edit_img);
        diningLayout=findViewById(R.id.dining_relative);
        dateText = findViewById(R.id.date_edtxt);
        timeText = findViewById(R.id.time_edtxt);
        serviceTaxText = findViewById(R.id.vat_money);
        deliveryChargeText = findViewById(R.id.Del_chrge);
        totalText = findViewById(R.id.total_chrge);
        applyCouponButton = findViewById(R.id.apply_btn);
        couponInput = findViewById(R.id.promo_edtxt);
        paymentGroup = findViewById(R.id.aie_payment_radioGroup);
        deliveryGroup = findViewById(R.id.aie_dining_radioGroup);
        cashOnDeliveryRadio = findViewById(R.id.cash_on_delivery);
        payOnlineRadio = findViewById(R.id.pay_online);
        dineInRadio = findViewById(R.id.dine_delivery);
        takeAwayRadio = findViewById(R.id.take_delivery);
        homeDeliveryRadio = findViewById(R.id.home_delivery);
        address1Text = findViewById(R.id.addrs1);
        address2Text = findViewById(R.id.addrs2);
        nameText = findViewById(R.id.name_ad);
        cityText = findViewById(R.id.city_txt);
        pinText = findViewById(R.id.pin_txt);
        mobileText = findViewById(R.id.mobile_txt);
        timeDetails = findViewById(R.id.time_details);
        deliveryDateTime = findViewById(R.id.delivery_date_time);
        arrowTop = findViewById(R.id.right_arrow_top);
        arrowDown = findViewById(R.id.right_arrow_down);
        taxText = findViewById(R.id.vat_money_new);

        // Tapping the time header toggles the date and time panel and swaps the two arrows, so
        // exactly one arrow is visible.
        timeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deliveryDateTime.getVisibility() == View.GONE) {
                    deliveryDateTime.setVisibility(View.VISIBLE);
                    arrowTop.setVisibility(View.VISIBLE);
                    arrowDown.setVisibility(View.GONE);
                } else {
                    deliveryDateTime.setVisibility(View.GONE);
                    arrowTop.setVisibility(View.GONE);
                    arrowDown.setVisibility(View.VISIBLE);
                }
            }
        });

        applyCouponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupon handling is delegated to CouponApplyClickListener; applyButton, bound
                // below, refers to the same apply_btn view.
                new CouponApplyClickListener(AIE_M_PRIROLIN_CHECKOUT.this).onClick(v);
            }
        });

        deliveryLabel = findViewById(R.id.discount_text);
        taxCurrencySymbol = findViewById(R.id.rup_sym1);
        taxTitle = findViewById(R.id.vat);
        applyButton = findViewById(R.id.apply_btn);
        deliverAddress = findViewById(R.id.deliver_address);
        addAddressText = findViewById(R.id.Add_address);
        subtotalText = findViewById(R.id.numb_txtvw);
        addressLayout = findViewById(R.id.addr_layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Acts only on the address request code and ignores resultCode. If the user backs out
            // with no data, the resulting NullPointerException is caught and the previous index
            // stays.
            if (requestCode == addressRequestCode) {
                Bundle extras = data.getExtras();
                selectedAddressIndex = extras.getInt("address_sel");

                loadAddress();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting the coupon code, the applied flag and the amount each time the screen opens
        // means no earlier coupon carries over into this checkout.
        Prefs.putString(AIE_APP_CONSTANTS.PREF_CODE, "0");
        Prefs.putBoolean(AIE_APP_CONSTANTS.PREF_APPLIED, false);
        Prefs.putDouble(AIE_APP_CONSTANTS.PREF_AMOUNT, 0);

        fetchServerTime();

        setLayout();
        bindViews();
        // loadSettings must follow bindViews because it changes the visibility of views bound
        // there.
        loadSettings();
        setupHeader();

        try {
            // Hide the keyboard
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cart row layout and its view ids are configured before loadCart runs.
        cartLayout = new AIE_M_CARTPRODUCT_LAYOUT();
        cartLayout.setItemLayout(R.layout.checkout_productlist);
        cartLayout.setNameViewId(R.id.num_pdt_name);
        cartLayout.setPriceViewId(R.id.item_txtvw);
        cartLayout.setQuantityViewId(R.id.qty_txtvw);
        cartLayout.setTotalViewId(R.id.numb_row_total);
        cartLayout.setPlusButtonId(R.id.plus_image);
        cartLayout.setMinusButtonId(R.id.minus_imageView);

        // The cart and order handlers are created before loadCart, just as the address handler
        // below is created before loadAddress.
        cartHandler = new CartAdapterHandler(this);
        orderPlacedHandler = new OrderPlacedHandler(this);
        loadCart();

        cartList = findViewById(R.id.rc_checkout_product);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        cartList.setLayoutManager(linearLayoutManager);
        updateTotals();
        setListeners();
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Shown as year-month-day from the device clock, which differs from the day-month-year
        // order the picker writes; dateString is left unset here.
        dateText.setText(year + "-" + (month + 1) + "-" + day + " ");

        final Calendar timeInstance = Calendar.getInstance();
        hour = timeInstance.get(Calendar.HOUR_OF_DAY);
        minute = timeInstance.get(Calendar.MINUTE);
        // hour and minute are read once here and also set the time picker's starting value.
        showTime(hour, minute);

        addressHandler = new AddressAdapterHandler(this);

        loadAddress();

        DateFormat currentTime = DateFormat.getTimeInstance();
        DateFormat currentDate = DateFormat.getDateInstance();
        currentTime.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
        String currentTimeText = currentTime.format(new Date());

        try {
            // cartItems comes from the base class after loadCart, so three cart items show
            // "Items(3)"; any exception here is only logged.
            itemsText.setText("Items(" + cartItems.size() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }

        apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialogs requested through showDialog are created once per id and then reused, so the
        // date bounds are fixed the first time the picker opens.
        switch (id) {
            case 1111:
                // no picker until the server's date has arrived
                if (selectedDate == null) {
                    return null;
                }
                final Calendar c = Calendar.getInstance();

                c.setTime(selectedDate);

                System.out.println("date obj " + selectedDate);
                // Bounds run from selectedDate to two days later: a selectedDate of day D allows
                // D, D+1 or D+2. The picker still opens on the device date read in onCreate.
                c.add(Calendar.DAY_OF_YEAR, 2);
                Date maxDate = c.getTime();

                final Calendar c_min = Calendar.getInstance();
                c_min.setTime(selectedDate);
                Date minDate = c_min.getTime();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        dateListener, year, month, day);

                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());

                // DATE picker shall not display date after next 48 hrs
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                return datePickerDialog;

            // Passing false selects 12-hour mode. The picker starts at the hour and minute read in
            // onCreate, which later picks do not update.
            case 1112:
                // set time picker as current time
                return new TimePickerDialog(this, timeListener, hour, minute,
                        false);

        }
        return null;
    }

}
