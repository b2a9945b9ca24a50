/*
 * Interprets the server reply to a nearest-branch request from AIE_D_GET_LOCATION, handing 401 to
 * loginAndRetry and passing parsed results or failure to the location's callback.
 */
package telsanor.aie_lib.ekart.DownloadData;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class LocationRestCallback implements AIE_U_REST_API.OnRestCallback {

    final AIE_D_GET_LOCATION location;

    LocationRestCallback(AIE_D_GET_LOCATION location) {
        this.location = location;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {


        if(success) {

            try {
                // The data key is checked before the code, so a 401 reply without data reports
                // failure instead of retrying.
                if (response.has("data")) {

                    if (response.has("code")) {
                        if(response.getInt("code")==401) {  //token expired
                            location.loginAndRetry(location.context);
                        } else {

                            // Code 100 reports failure; any other code, say 200, parses the reply
                            // with parseLocation.
                            if(response.getInt("code")==100)
                                location.callback.onDownload(false, null);
                            else location.callback.onDownload(success, location.parseLocation(response));
                        }

                    } else location.callback.onDownload(false, null);

                } else   {

                    location.callback.onDownload(false, null);
                }
            } catch (Exception e) {
                // Exceptions, including a null response, report failure without a toast.
                e.printStackTrace();
                location.callback.onDownload(false, null);
            }

        }

        else location.callback.onDownload(false, null);

    }
}
