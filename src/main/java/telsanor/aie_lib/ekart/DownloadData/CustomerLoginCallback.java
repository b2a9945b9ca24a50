/*
 * Handles the login reply used when a customer request must be repeated. A reply with a token
 * stores it through AIE_APP_CONSTANTS and reissues the lookup; a failed call, a null response, a
 * missing token or an unreadable token shows a toast and reports failure to the customer's
 * callback.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class CustomerLoginCallback implements AIE_U_REST_API_PROC.Callback {

    final AIE_D_GET_CUSTOMER customer;
    final Context context;

    CustomerLoginCallback(AIE_D_GET_CUSTOMER customer, Context context) {
        this.customer = customer;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success && response != null) {

            try {
                if (response.has("token")) {    //login successful-----------------------------------

                    // Stored before the lookup is reissued below.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));   //set token

                    // Lookup order: a nonzero customerId wins, then a non-empty email, otherwise
                    // mobile; so an id of 0 with an email set requests by email.
                    if (customer.customerId != 0) {

                        customer.requestCustomerById();
                    } else if (!customer.email.equals("")) {
                        customer.requestCustomerByEmail();
                    } else customer.requestCustomerByMobile();

                } else {

                    // A reply without a token ends the retry with failure.
                    Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                    customer.callback.onDownload(false, null);
                }


            } catch (JSONException e) {
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                customer.callback.onDownload(false, null);


            }

        } else {
            Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
            customer.callback.onDownload(false, null);
        }
    }
}
