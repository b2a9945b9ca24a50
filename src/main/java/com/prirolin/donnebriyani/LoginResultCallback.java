/*
 * Reacts to the login reply for the AIE_M_REGISTRATION_T3 screen it was built for, and keeps the
 * phone so a 401 reply can retry with it. On code 0 it parses the first data entry into the
 * screen's customer and saves the first name. It then fills the customer's store id and address
 * fields and opens AIE_OTP_T3 with checkout flags chosen by the cart's item count. A failed
 * request or an unreadable reply shows a toast and finishes the screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the login reply for phone. Code 0 goes to OTP, 100 restarts registration, 401 retries
 * the login, and any other code does nothing.
 */
class LoginResultCallback implements AIE_U_REST_API.OnRestCallback {
    private final AIE_M_REGISTRATION_T3 registration;
    private final String phone;

    LoginResultCallback(AIE_M_REGISTRATION_T3 registration, String phone) {
        this.registration = registration;
        this.phone = phone;
    }

    @Override
    public void onResult(boolean result, JSONObject response) {
        if (result) {
            // The progress bar is hidden as soon as a successful reply arrives, so a reply with no
            // "code" key leaves the screen idle with nothing else changed.
            registration.progressBar.setVisibility(View.GONE);
            try {
                if (response.has("code")) {

                    if (response.getInt("code") == 0) {

                        Gson gson = new Gson();

                        try {
                            // A fresh customer is set first, so if "data" is missing or empty the
                            // inner catch leaves an empty AIE_M_CUSTOMER instead of the previous
                            // one. The OTP screen still opens with that customer.
                            registration.customer = new AIE_M_CUSTOMER();
                            JSONArray jsonArray = response.getJSONArray("data");
                            registration.customer = gson
                                    .fromJson(jsonArray.get(0).toString(), AIE_M_CUSTOMER.class);
                            Prefs.putString(AIE_APP_CONSTANTS.PREF_FIRST_NAME,
                                    String.valueOf(response.getJSONArray("data").getJSONObject(0).get("firstname")));
                            registration.customer.setStore_id(Integer.parseInt(AIE_APP_CONSTANTS.STORE_ID));
                            registration.customer.setAddress_1("_");
                            registration.customer.setCity("_");
                            registration.customer.setPostcode("_");
                            registration.customer.setCountry("_");
                            registration.customer.setLand_mark("_");
                            registration.customer.setState("_");
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        Intent intent = new Intent(registration, AIE_OTP_T3.class);
                        intent.putExtra("customer_object", registration.customer);
                        AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
                        int totalItems = cartQry.getTotalQuantity(registration.getApplicationContext());
                        // Any item in the cart marks the OTP step as part of checkout; an empty
                        // cart sends it down the profile path.
                        if (totalItems != 0) {
                            intent.putExtra("checkout", true);
                            intent.putExtra("profileedit", "checkout");
                        } else {
                            intent.putExtra("checkout", false);
                            intent.putExtra("profileedit", "profile");
                        }
                        registration.startActivity(intent);
                        registration.finish();

                    } else if (response.getInt("code") == 100) {
                        Toast.makeText(registration, "Phone number not found, Please Register", Toast.LENGTH_LONG).show();
                        // A new registration screen is started and this one finished, so the user
                        // lands on a fresh instance.
                        Intent intent = new Intent(registration, AIE_M_REGISTRATION_T3.class);
                        registration.startActivity(intent);
                        registration.finish();
                    } else if (response.getInt("code") == 401) {
                        // retryLogin gets the same phone this callback was constructed with.
                        registration.retryLogin(registration, phone);
                    }
                }
            } catch (JSONException e) {
                registration.progressBar.setVisibility(View.VISIBLE);
                Toast.makeText(registration, "Technical error, please retry", Toast.LENGTH_LONG).show();
                registration.finish();
                e.printStackTrace();
            }
        } else {
            registration.progressBar.setVisibility(View.VISIBLE);
            Toast.makeText(registration, "Technical error, please retry", Toast.LENGTH_LONG).show();
            registration.finish();
        }
    }
}
