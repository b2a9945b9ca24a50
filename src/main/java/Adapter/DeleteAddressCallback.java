/*
 * Handles the server reply to an address delete for AIE_M_ADDRESS_ADAPTER and turns the reply's
 * code field into a toast or a retry. On code 401 it calls adapter.retryDeleteAddress with the
 * same context, body and address id it was built with, so the request can be repeated after a new
 * login. Codes other than 0, 100 and 401, or a reply with no code, give no feedback.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteAddressCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_ADDRESS_ADAPTER adapter;
    final String json;
    final String addressId;
    final Context context;

    DeleteAddressCallback(AIE_M_ADDRESS_ADAPTER adapter,Context context,String json,String addressId){
        this.addressId = addressId;
        this.adapter = adapter;
        this.context = context;
        this.json = json;
    }
    @Override
    public void onResult(boolean status, JSONObject jsonObject) {

        // A false status means the request itself failed, as opposed to a reply that carries an
        // error code.
        if(status){
            if(jsonObject.has("code")){
                try{
                    if(jsonObject.has("code")){
                        // getInt throws JSONException when code is not numeric; the catch below
                        // only prints it, so the user sees nothing.
                        if(jsonObject.getInt("code") == 0){
                            Toast.makeText(
                                    context,
                                    "Address deleted successfully",
                                    Toast.LENGTH_SHORT).show();
                        }else if(jsonObject.getInt("code") == 100){
                            Toast.makeText(
                                    context,
                                    "server error",
                                    Toast.LENGTH_LONG).show();
                        }else if(jsonObject.getInt("code") == 401){
                            //invalid token, we should refresh token and retry
                            //network call.
                            adapter.retryDeleteAddress(context,json,addressId);

                        }
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }else{
            Toast.makeText(
                    context,
                    "Somethings wrong, please retry",
                    Toast.LENGTH_LONG).show();
        }
    }
}
