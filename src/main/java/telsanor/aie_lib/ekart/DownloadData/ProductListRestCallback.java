/*
 * Interprets the server reply to a product-list request from AIE_D_GET_PRODUCT_LIST. The reply
 * needs a data key holding a JSON array and a code; 401 hands control to loginAndRetry, any other
 * code reports true with the result of parseProducts, and a failed check or exception reports
 * failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class ProductListRestCallback implements AIE_U_REST_API.OnRestCallback {

    final AIE_D_GET_PRODUCT_LIST list;

    ProductListRestCallback(AIE_D_GET_PRODUCT_LIST list) {
        this.list = list;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {

        if (success) {
            try {
                if (response.has("data")) {

                    // optJSONArray returns null when data is not an array, so an object or string
                    // under data fails here.
                    if (response.optJSONArray("data") != null) {

                        if (response.has("code")) {
                            if (response.getInt("code") == 401) { //token expired
                                // Because data is checked first, a 401 retry happens only if the
                                // reply also carries a data array.
                                list.loginAndRetry(list.context);
                            } else {
                               list.callback.onDownload(success, list.parseProducts(response));

                            }
                        } else list.callback.onDownload(false, null);
                    } else list.callback.onDownload(false, null);
                } else list.callback.onDownload(false, null);
            } catch (Exception e) {
                Toast.makeText(list.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                list.callback.onDownload(false, null);
            }
        } else list.callback.onDownload(false, null);
    }
}
