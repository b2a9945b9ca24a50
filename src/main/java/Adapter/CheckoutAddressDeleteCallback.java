/*
 * Reacts to the delete-address reply for the checkout address list by its integer "code". Codes 0
 * and 100 show a toast. Code 401 sends the same body and address id back through the adapter's
 * retryDeleteAddress. A failed call shows a retry message. The body and id are kept as fields so
 * that the retry can repeat the exact request.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply to an address delete from the checkout card.
 */
class CheckoutAddressDeleteCallback implements AIE_U_REST_API.OnRestCallback {
    final CHECKOUT_ADDRES_ADAPTER adapter;
    final String json;
    final String addressId;
    final Context context;

    CheckoutAddressDeleteCallback(CHECKOUT_ADDRES_ADAPTER adapter,Context context,String json,String addressId){
        this.addressId = addressId;
        this.adapter = adapter;
        this.context = context;
        this.json = json;
    }
    @Override
    public void onResult(boolean status, JSONObject jsonObject) {

        if(status){
            // A reply without "code", or with any code other than 0, 100 and 401, shows nothing.
            if(jsonObject.has("code")){
                try{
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
                        // The context, body and id given at construction are passed on unchanged.
                        adapter.retryDeleteAddress(context,json,addressId);
                    }
                }catch (JSONException e){
                    // A "code" that cannot be read as an int ends here and is only logged.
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
