/*
 * Handles the response to a customer lookup by mobile number with the same rules as
 * CustomerByIdCallback. A 401 code triggers loginAndRetry, a "data" key with any other code passes
 * parsed customers on, and everything else reports failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class CustomerByMobileCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_D_GET_CUSTOMER customer;

    CustomerByMobileCallback(AIE_D_GET_CUSTOMER customer) {
        this.customer = customer;
    }

    @Override
    public void onResult(boolean success, JSONObject data) {
        if (success) {
            try {
                if (data.has("code")) {
                    if (data.getInt("code") == 401) {
                        customer.loginAndRetry(customer.context);
                    } else {

                        // Only the key's presence is checked here; parseCustomers expects its
                        // value to be an array.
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
                // A null body on success or any parsing exception lands here, showing a Toast
                // before reporting failure.
                Toast.makeText(customer.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                customer.callback.onDownload(false, null);
            }
        } else {
            customer.callback.onDownload(false, null);
        }
    }
}
