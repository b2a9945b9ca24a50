/*
 * Interprets the server reply to a customer lookup issued by AIE_D_GET_CUSTOMER, reaching back
 * into that object for its context, callback, parser and retry logic. A 401 code sends control to
 * loginAndRetry instead of reporting a result; other outcomes end in callback.onDownload.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class CustomerByEmailCallback implements AIE_U_REST_API.OnRestCallback {

    final AIE_D_GET_CUSTOMER customer;

    CustomerByEmailCallback(AIE_D_GET_CUSTOMER customer) {
        this.customer = customer;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {


        if (success) {
            try {
                if (response.has("code")) {
                    if (response.getInt("code") == 401) { //token expired
                        customer.loginAndRetry(customer.context);

                    } else {

                        // Any code other than 401 is accepted; only a reply that also has data
                        // gets true and the parsed customers.
                        if (response.has("data"))
                            customer.callback.onDownload(success, customer.parseCustomers(response));
                        else customer.callback.onDownload(false, null);

                    }

                } else customer.callback.onDownload(false, null);
            } catch (Exception e) {
                // Exceptions, including a null response on a successful call, show a toast and
                // report failure.
                Toast.makeText(customer.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                customer.callback.onDownload(false, null);
            }
        } else customer.callback.onDownload(false, null);
    }
}
