/*
 * Receives the result of a fresh login and, when it yields a token, stores it and repeats the
 * address delete with the same context, body and id. The token is stored before deleteAddress is
 * called, so the repeated request can read the new value. An unsuccessful login, a null reply, a
 * reply without a token field and a parse error all show the same retry toast and stop there.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteAddressTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_ADDRESS_ADAPTER adapter;
    final Context context;
    final String json;
    final String addressId;
    DeleteAddressTokenCallback(
            AIE_M_ADDRESS_ADAPTER adapter,
            Context context,
            String json,
            String addressId) {
        this.adapter = adapter;
        this.context = context;
        this.json = json;
        this.addressId = addressId;
    }
    @Override
    public void onResult(Boolean status, JSONObject jsonObject) {

        //check and retry
        if(status && jsonObject != null){
            try{
                if(jsonObject.has("token")){
                    AIE_APP_CONSTANTS.setAccessToken(jsonObject.getString("token"));
                    //retry and delete address
                    adapter.deleteAddress(context,json,addressId);
                }else{
                    Toast.makeText(
                            context,
                            "Somethings wrong, please retry",
                            Toast.LENGTH_LONG).show();
                }
            }catch (JSONException e){
                Toast.makeText(
                        context,
                        "Somethings wrong, please retry",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }else{
            Toast.makeText(
                    context,
                    "Somethings wrong, please retry",
                    Toast.LENGTH_LONG).show();
        }
    }
}
