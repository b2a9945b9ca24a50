/*
 * Handles the response to a customer lookup by id, passing parsed customers to the caller, logging
 * in again on a 401 code, or reporting failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class CustomerByIdCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_D_GET_CUSTOMER customer;

    CustomerByIdCallback(AIE_D_GET_CUSTOMER customer) {
        this.customer = customer;
    }

    @Override
    public void onResult(boolean success, JSONObject data) {
        if (success) {
            try {
                // Any code other than 401 counts as success provided a "data" key exists;
                // parseCustomers then needs that value to be a JSON array.
                if (data.has("code")) {
                    if (data.getInt("code") == 401) {
                        customer.loginAndRetry(customer.context);
                    } else {

                        if (data.has("data")) {
                            customer.callback.onDownload(success, customer.parseCustomers(data));
                        } else {
                            customer.callback.onDownload(false, null);
                        }
                    }
                } else {
                    customer.callback.onDownload(false, null);
                }

            } catch (Exception e) {
                // A null body on a successful request, or any other exception, ends here with a
                // Toast and a failure report.
                Toast.makeText(customer.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                customer.callback.onDownload(false, null);
            }
        } else {
            customer.callback.onDownload(false, null);
        }
    }
}
