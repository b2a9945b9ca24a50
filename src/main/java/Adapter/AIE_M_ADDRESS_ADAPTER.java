/*
 * Lists saved delivery addresses, each with a radio button and a delete icon. Selecting a radio
 * button serializes that address with Gson and stores it in Prefs under SELECTED_ADDRESS. It also
 * records the address in selectedAddress, then passes the click to SelectAddressClickListener.
 * Delete clicks go to DeleteAddressClickListener. deleteAddress builds the per-user address URL
 * with the stored access token and posts the JSON body, and the response goes to
 * DeleteAddressCallback.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_M_ADDRESS_ADAPTER extends RecyclerView.Adapter<AIE_M_ADDRESS_ADAPTER.AddressViewHolder> {
    ArrayList<AIE_M_ADDRESS> addresses;
    /**
     * Starts as an empty address rather than null, and is replaced on each radio click.
     */
    AIE_M_ADDRESS selectedAddress = new AIE_M_ADDRESS();
    Activity activity;
    public AIE_M_ADDRESS_ADAPTER(Activity activity, ArrayList<AIE_M_ADDRESS> addresses){
        this.addresses=addresses;
        this.activity = activity;
    }
    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.addres_adapter, parent, false);
        return new AddressViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, final int position) {
        final AIE_M_ADDRESS address = addresses.get(position);
        // Each address becomes five lines: "name", "address1,address2", "landmark,area",
        // "city,postcode" and "Mobile No:number". Null fields print as "null" through string
        // concatenation.
        holder.addressText.setText(address.getFirstname() + "\n"+ address.getAddress_1() + "," + address.getAddress_2() +
                "\n" + address.getLand_mark() + "," + address.getArea()+ "\n" + address.getCity() + "," + address.getPostcode()
                + "\nMobile No:" + address.getMobile_number());

        // The bind position is stored on the button so the click handler can read it back from the
        // view it receives.
        holder.selectRadio.setTag(position);
        // Every rebind clears the check, so a recycled holder never keeps another row's state.
        // This also means no row shows as checked after rebinding, not even the stored selection.
        holder.selectRadio.setChecked(false);
        holder.selectRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the bind parameter and unboxes the Integer tag set during
                // binding.
                int position = (int)v.getTag();
                String addressJson = new Gson().toJson(addresses.get(position));
                // The selection is kept as JSON in preferences, so it outlives this adapter.
                Prefs.putString(AIE_APP_CONSTANTS.SELECTED_ADDRESS,addressJson);
                selectedAddress = addresses.get(position);
                new SelectAddressClickListener(AIE_M_ADDRESS_ADAPTER.this).onClick(v);
            }
        });

        holder.deleteButton.setOnClickListener(new DeleteAddressClickListener(this, position));
    }

    // Logs in again and repeats the delete once the REST helper calls back
    final void retryDeleteAddress(final Context context, final String json, final String addressId) {
        new AIE_U_REST_API_PROC().loginUser(new DeleteAddressTokenCallback(this, context, json, addressId));
    }

    public void deleteAddress(final Context context, String json, final String addressId) {
        // If parsing fails, the stack trace is printed and jObj stays null, and that null is sent
        // as the request body.
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIE_C_URL url = new AIE_C_URL();
        String endPoint = "/address/" + addressId;
        // With user id 42 and address id "7", this gives base URL + user path + "/42/address/7".
        // The user id is 0 when none is stored.
        String addressUrl = AIE_C_URL.getBaseUrl() + url.getUserPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.USER_ID,0) + endPoint;
        String authParameters = "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        String deleteUrl = addressUrl + authParameters;

        // DeleteAddressCallback gets the same context, JSON and address id that retryDeleteAddress
        // takes. The request is queued at HIGH priority.
        new AIE_U_REST_API().postJson(deleteUrl, jObj, new DeleteAddressCallback(this, context, json, addressId), Request.Priority.HIGH);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder{

        protected TextView addressText;

        ImageView deleteButton;

        RadioButton selectRadio;

        public AddressViewHolder(View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.textView2);

            selectRadio = itemView.findViewById(R.id.rb_address);

            deleteButton = itemView.findViewById(R.id.delete_img);
        }
    }
}
