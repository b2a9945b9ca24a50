/*
 * Deletes the tapped address when more than one is saved, then closes the screen and returns
 * position 0 as the selected address. The request body is built by setting the customer and
 * address ids on the adapter's shared selectedAddress and serializing it with Gson.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class DeleteAddressClickListener implements View.OnClickListener {
    final AIE_M_ADDRESS_ADAPTER adapter;
    final int position;

    DeleteAddressClickListener(AIE_M_ADDRESS_ADAPTER adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reuses the adapter's selectedAddress object. The customer id is sent as a string, "0"
        // when none is stored.
        adapter.selectedAddress.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "");
        adapter.selectedAddress.setAddress_id(adapter.addresses.get(position).getAddress_id());
        String json = new Gson().toJson(adapter.selectedAddress);

        // At least one address must remain, so a single saved address is never removed here.
        if (adapter.addresses.size() > 1) {
            adapter.deleteAddress(
                    adapter.activity,
                    json,
                    String.valueOf(adapter.addresses.get(position).getAddress_id()));

            // The local row is removed right after deleteAddress returns, whatever the server
            // later replies.
            adapter.addresses.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();

            Intent returnIntent = new Intent();
            // Returns position 0 under the same address_sel key that SelectAddressClickListener
            // uses for a tapped row.
            returnIntent.putExtra("address_sel", 0);
            adapter.activity.setResult(Activity.RESULT_OK, returnIntent);
            adapter.activity.finish();
        } else {
            Toast.makeText(adapter.activity,
                    "Minimum one delivery address should be selected",
                    Toast.LENGTH_LONG).show();
        }
    }
}
