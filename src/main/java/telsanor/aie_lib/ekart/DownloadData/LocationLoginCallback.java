/*
 * Handles the login reply used when a nearest-branch request from AIE_D_GET_LOCATION must be
 * repeated. A token is stored through AIE_APP_CONSTANTS, a success toast shown and
 * requestNearestBranch called again; a failed call, a null response, a missing token or an
 * unreadable token shows a toast and reports failure to the location's callback.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class LocationLoginCallback implements AIE_U_REST_API_PROC.Callback{

    final AIE_D_GET_LOCATION location;
    final Context context;

    LocationLoginCallback(AIE_D_GET_LOCATION location, Context context) {
        this.location = location;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if(success && response!=null) {

            try {
                if(response.has("token")) {    //login successful-----------------------------------

                    // Set before requestNearestBranch runs so the token is in place for the retry.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));   //set token

                    Toast.makeText(context, "Login successful!!!", Toast.LENGTH_LONG).show();
                    location.requestNearestBranch();

                } else {

                    // A reply without a token gives up rather than retrying again.
                    Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                    location.callback.onDownload(false, null);
                }


            } catch (JSONException e) {
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                location.callback.onDownload(false, null);


            } } else {
            Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
            location.callback.onDownload(false, null);

        }
    }
}
