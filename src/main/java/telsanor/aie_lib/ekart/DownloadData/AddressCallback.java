/*
 * Handles the address download response: a 401 code triggers a fresh login and retry, code 0 hands
 * the parsed addresses to the caller, and any other outcome reports failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class AddressCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_D_GET_ADDRESS address;

    AddressCallback(AIE_D_GET_ADDRESS address) {
        this.address = address;
    }

    @Override
    public void onResult(boolean success, JSONObject data) {
        if (success) {
            try {
                // A missing "code", any code other than 0 or 401, a failed request, or an
                // exception such as a null body all end in onDownload(false, null).
                if (data.has("code")) {
                    if (data.getInt("code") == 401) {
                        address.loginAndRetry(address.context);
                    } else if (data.getInt("code") == 0){
                        address.callback.onDownload(success, address.parseAddresses(data));
                    } else{
                        address.callback.onDownload(false, null);
                    }
                } else {
                    address.callback.onDownload(false, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                address.callback.onDownload(false, null);
            }
        } else {
            address.callback.onDownload(false, null);
        }
    }
}
