/*
 * Handles the login reply used when a product-list request from AIE_D_GET_PRODUCT_LIST must be
 * repeated. A token in the reply is stored through AIE_APP_CONSTANTS and requestProducts is called
 * again without a success toast; a failed call, a null response, a missing token or an unreadable
 * token shows a toast and reports failure to the list's callback.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class ProductListLoginCallback implements AIE_U_REST_API_PROC.Callback {

    final AIE_D_GET_PRODUCT_LIST list;
    final Context context;

    ProductListLoginCallback(AIE_D_GET_PRODUCT_LIST list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success && response != null) {

            try {
                if (response.has("token")) {    //login successful-----------------------------------

                    // Stored first, then the request is reissued.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));   //set token

                    list.requestProducts();


                } else {

                    // Without a token the login counts as rejected and the download ends in
                    // failure.
                    Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                    list.callback.onDownload(false, null);
                }


            } catch (JSONException e) {
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                list.callback.onDownload(false, null);


            }

        } else {
            Toast.makeText(this.context, "Login not successful", Toast.LENGTH_LONG).show();
            list.callback.onDownload(false, null);

        }
    }
}
