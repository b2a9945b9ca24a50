/*
 * Interprets the server reply to a delivery-location request issued by
 * AIE_D_GET_DELIVERY_LOCATION. A 401 code hands control to loginAndRetry; code 100, a missing code
 * or data key, a failed call or an exception reports failure; other codes with data report true
 * with the parsed locations.
 */
package telsanor.aie_lib.ekart.DownloadData;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class DeliveryLocationRestCallback implements AIE_U_REST_API.OnRestCallback {

    final AIE_D_GET_DELIVERY_LOCATION location;

    DeliveryLocationRestCallback(AIE_D_GET_DELIVERY_LOCATION location) {
        this.location = location;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {


        if(success) {

            try{
            if (response.has("code")){
                if(response.getInt("code")==401) {  //token expired
                    location.loginAndRetry(location.context);
                } else if (response.getInt("code")==100){
                    location.callback.onDownload(false, null);
                } else {

                    if(response.has("data"))
                        location.callback.onDownload(success, location.parseLocations(response));
                     else location.callback.onDownload(false, null);


                }

            } else location.callback.onDownload(false, null);
            } catch (Exception e) {
                    // Unlike the other reply handlers, exceptions here show no toast.
                    e.printStackTrace();
                    location.callback.onDownload(false, null);
                }

        }

         else location.callback.onDownload(false, null);

    }
}
