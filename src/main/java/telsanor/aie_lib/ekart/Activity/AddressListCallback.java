package telsanor.aie_lib.ekart.Activity;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC.DownloadCallback;

import java.util.ArrayList;

/**
 * On success, stores the result as the address list, signals addressHandler with what 0, and
 * enables checkout. On failure, shows a toast and closes checkout.
 */
class AddressListCallback implements DownloadCallback {
    final AIE_M_CHECKOUT checkout;

    AddressListCallback(AIE_M_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onDownload(Boolean status, Object result) {
        if (status) {
            // Assigned before addressHandler is signalled. The result must be an ArrayList.
            checkout.addresses = (ArrayList) result;
            checkout.addressHandler.sendEmptyMessage(0);
            checkout.loadingBar.setVisibility(View.GONE);
            checkout.checkoutButton.setEnabled(true);

        } else {
            checkout.loadingBar.setVisibility(View.GONE);
            Toast.makeText(checkout.getApplicationContext(),
                    "Something went wrong!", Toast.LENGTH_LONG).show();

            checkout.finish();
        }
    }
}
