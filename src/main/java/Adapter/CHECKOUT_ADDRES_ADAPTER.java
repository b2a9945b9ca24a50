/*
 * Renders the customer's saved addresses as checkout rows and sends an address delete request to
 * the server. Each bind formats one address into a single text block. It checks the radio button
 * only for the row matching the static AIE_M_CHECKOUT.checkedAddressPosition, which is read again
 * on every bind, and attaches new click listeners that hold this adapter. Deletion posts to a URL
 * built from the stored customer id, the address id and the current access token. A fresh login
 * can be started through retryDeleteAddress with the same body and id.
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
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_CHECKOUT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists saved addresses at checkout, one radio button per row. The checked row is the one whose
 * position equals AIE_M_CHECKOUT.checkedAddressPosition.
 */
public class CHECKOUT_ADDRES_ADAPTER extends RecyclerView.Adapter {
    ArrayList<AIE_M_ADDRESS> addresses;
    Activity activity;
    /**
     * When false, bindAddress hides the delete icon with GONE so it takes no space, but the delete
     * listener is still attached.
     */
    boolean showDelete;
    AIE_M_ADDRESS request = new AIE_M_ADDRESS();

    public CHECKOUT_ADDRES_ADAPTER(Activity activity, ArrayList<AIE_M_ADDRESS> addresses, boolean showDelete) {
        this.addresses = addresses;
        this.activity = activity;
        this.showDelete = showDelete;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAddressViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAddress((AddressViewHolder)holder,position);
    }
    public AddressViewHolder createAddressViewHolder(ViewGroup parent, int viewType){

        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while parent
        // still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_addres_adapter, parent, false);
        return new AddressViewHolder(this,v);
    }
    public void bindAddress(AddressViewHolder holder,int position){
        AIE_M_ADDRESS address = addresses.get(position);
        // Puts the name, the two address lines, the landmark and area, the city and postcode, and
        // the mobile number on five lines; a null String field appears as the word null.
        holder.addressText.setText(address.getFirstname()+"\n"
                +address.getAddress_1()+","+address.getAddress_2()+"\n"
                +address.getLand_mark()+","+address.getArea()+"\n"
                +address.getCity()+","+address.getPostcode()+"\n"
                +"Mobile No:"+address.getMobile_number());
        // Both branches set the state because a recycled holder keeps the checked state of the row
        // it showed before.
        if( position==AIE_M_CHECKOUT.checkedAddressPosition){
            holder.radioButton.setChecked(true);
        }else{
            holder.radioButton.setChecked(false);
        }

        // The position is stored on the button because the select listener is built from the
        // adapter alone and receives no position.
        holder.radioButton.setTag(position);

        holder.radioButton.setOnClickListener(
                new CheckoutAddressSelectClickListener(this));

        if (!showDelete) {
            holder.deleteImage.setVisibility(View.GONE);
        } else {
            holder.deleteImage.setVisibility(View.VISIBLE);
        }
        // The delete listener instead receives the position directly, as captured at this bind.
        holder.deleteImage.setOnClickListener(new CheckoutAddressDeleteClickListener(this,position));
    }
    public static class AddressViewHolder extends RecyclerView.ViewHolder{

        final CHECKOUT_ADDRES_ADAPTER adapter;
        ImageView deleteImage;
        protected TextView addressText;
        RadioButton radioButton;
        public AddressViewHolder(CHECKOUT_ADDRES_ADAPTER adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            addressText= itemView.findViewById(R.id.textView2);
            radioButton = itemView.findViewById(R.id.rb_address);
            deleteImage = itemView.findViewById(R.id.delete_img);
        }
    }
    public void deleteAddress(Context context, String json,String addressId) {
        // If the body is not valid JSON, the stack trace is printed and jsonObject stays null, and
        // that null is still passed to postJson.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIE_C_URL urls = new AIE_C_URL();
        // With customer id 42 stored and addressId "7", this appends "/42/address/7" to the base
        // URL and customers path; with no stored id, 0 takes the place of 42.
        String url = AIE_C_URL.getBaseUrl() + urls.getCustomersPath() + "/" +
                Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address/"+addressId;
        // The token is read on every call rather than kept in a field, so a call made after the
        // stored token changes uses the new one.
        url = url + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();

        // The callback gets the original json string and addressId so the same request can be
        // rebuilt after a login.
        new AIE_U_REST_API().postJson(
                url,
                jsonObject,
                new CheckoutAddressDeleteCallback(this,context,json,addressId), Request.Priority.HIGH);
    }

    /**
     * Logs in again and hands CheckoutAddressTokenCallback the same body and address id.
     */
    final void retryDeleteAddress(Context context,String json,String addressId){
        new AIE_U_REST_API_PROC().loginUser(
                new CheckoutAddressTokenCallback(this,context,json,addressId));
    }
}
