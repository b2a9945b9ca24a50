/*
 * Form screen for adding a delivery address, built on AIE_M_ADD_ADDRESS, whose input fields and
 * areaSpinner it binds. onCreate must run setLayout, bindViews, setClickListeners and
 * fetchDeliveryAreas in that order, because the listeners and the spinner need the bound views.
 * The delivery-area request's reply goes to an AddressCallback. parseDeliveryAreas turns a "data"
 * array into AIE_M_STORE_LOCATION entries and shows their area names in areaSpinner. Submitting
 * first validates the required fields, then logs in through an AddressTokenCallback that is given
 * this activity.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_ADD_ADDRESS;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_M_ADD_ADDRESS_T3 extends AIE_M_ADD_ADDRESS {
    /**
     * Reset to true at the start of each validateFields call and set to false by any field that
     * fails.
     */
    boolean valid = true;
    /**
     * Appended to by parseDeliveryAreas and never cleared here; that method returns this same
     * list.
     */
    ArrayList<AIE_M_STORE_LOCATION> deliveryAreas = new ArrayList<AIE_M_STORE_LOCATION>();
    Handler handler = new AddressCallback.DeliveryAreaHandler(this);
    Button submitButton;

    private void setClickListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loginAndSaveAddress is not reached while any required field is empty.
                if (!validateFields()) {
                    return;
                }

                loginAndSaveAddress();
            }
        });


        // The back arrow finishes the activity without validating or saving anything.
        ImageView backButton = findViewById(R.id.button);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setLayout() {
        setContentView(R.layout.add_address_cardview);
    }

    /**
     * The login result is delivered to AddressTokenCallback, which holds this activity; this
     * method itself saves nothing.
     */
    final void loginAndSaveAddress() {
        AIE_U_REST_API_PROC login = new AIE_U_REST_API_PROC();
        login.loginUser(new AddressTokenCallback(this));
    }

    public ArrayList<AIE_M_STORE_LOCATION> parseDeliveryAreas(JSONObject jsonObject) {
        JSONArray json_array_data;

        Gson gson = new Gson();

        // Parse delivery areas
        AIE_M_STORE_LOCATION storeLocation = new AIE_M_STORE_LOCATION();
        try {
            json_array_data = jsonObject.getJSONArray("data");
            // Each "data" element is converted to a string and mapped by Gson onto
            // AIE_M_STORE_LOCATION before being added.
            for (int i = 0; i < json_array_data.length(); i++) {

                storeLocation = gson.fromJson(json_array_data.get(i).toString(),
                        AIE_M_STORE_LOCATION.class);
                deliveryAreas.add(storeLocation);
            }

            ArrayList<String> spinnerArray = new ArrayList<String>();
            // Spinner labels are the area names in list order, so spinner position i corresponds
            // to deliveryAreas.get(i) while the list holds the entries of a single fetch.
            for (int i = 0; i < deliveryAreas.size(); i++) {
                spinnerArray.add(deliveryAreas.get(i).getArea_name());
            }

            final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaSpinner.setAdapter(spinnerArrayAdapter);
        } catch (JSONException e) {
            // When "data" is missing or malformed, the spinner gets no adapter and the areas
            // parsed so far are still returned.
            e.printStackTrace();
        }

        return deliveryAreas;
    }

    public boolean validateFields() {
        // Every check runs rather than stopping at the first empty field. Last name, email and
        // mobile are not checked.
        valid = true;
        if (!AIE_VALIDATION.validateNotEmpty(firstNameInput)) {
            valid = false;
        }


        if (!AIE_VALIDATION.validateNotEmpty(addressLine1Input)) {
            valid = false;
        }

        if (!AIE_VALIDATION.validateNotEmpty(addressLine2Input)) {
            valid = false;
        }

        if (!AIE_VALIDATION.validateNotEmpty(landmarkInput)) {
            valid = false;
        }

        if (!AIE_VALIDATION.validateNotEmpty(cityInput)) {
            valid = false;
        }

        if (!AIE_VALIDATION.validateNotEmpty(postcodeInput)) {
            valid = false;
        }

        return valid;
    }

    /**
     * Must run before setClickListeners, which dereferences submitButton and the back button, and
     * before any parse result reaches areaSpinner.
     */
    public void bindViews(){
        lastNameInput = findViewById(R.id.editxt_area);
        firstNameInput = findViewById(R.id.editxt_firstnm);
        emailInput = findViewById(R.id.email);
        mobileInput = findViewById(R.id.editxt_moblie);
        addressLine1Input = findViewById(R.id.editxt_adrl1);
        addressLine2Input = findViewById(R.id.editxt_adrl2);
        landmarkInput = findViewById(R.id.editxt_landmrk);
        cityInput = findViewById(R.id.editxt_city1);
        postcodeInput = findViewById(R.id.editxt_pin1);
        submitButton = findViewById(R.id.btn_submit1);
        areaSpinner = findViewById(R.id.deliveryarea);
    }

    public void fetchDeliveryAreas() {
        String url = "";

        Map<String, String> jsonParams = new HashMap<String, String>();
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        jsonParams.put("access_token", accessToken);

        // Append access token to GET request
        AIE_C_URL urls = new AIE_C_URL();
        // The URL is base URL + store path + "/" + store id + "/areas". It is printed before the
        // token is appended, and the token also travels in the parameter map.
        url = urls.getBaseUrl() + urls.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID + "/areas";
        System.out.println("delivery area " + url);
        url += "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        AIE_U_REST_API ws = new AIE_U_REST_API();
        ws.getWithMap(url, jsonParams, new AddressCallback(this), Request.Priority.HIGH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        bindViews();
        setClickListeners();
        fetchDeliveryAreas();
    }
}
