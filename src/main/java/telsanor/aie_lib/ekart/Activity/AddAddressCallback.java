/*
 * Closes the add-address screen once the request reports success; on failure nothing happens, so
 * the screen stays open.
 */
package telsanor.aie_lib.ekart.Activity;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC.DownloadCallback;

class AddAddressCallback implements DownloadCallback {
    final AIE_M_ADD_ADDRESS addAddress;

    AddAddressCallback(AIE_M_ADD_ADDRESS addAddress) {
        this.addAddress = addAddress;
    }

    @Override
    public void onDownload(Boolean status, Object result) {
        if (status) {
            addAddress.finish();
        }
    }
}
