/*
 * Dialog button handler that asks EasyPermissions to request the stored permissions again, for the
 * stored receiver and request code.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.DialogInterface;

final class PermissionRetryClickListener implements DialogInterface.OnClickListener {
    final Object receiver;
    final String[] permissions;
    final int requestCode;
    PermissionRetryClickListener(final Object receiver, String[] permissions, int requestCode) {
        this.receiver = receiver;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button pressed are ignored, so every click triggers the same request.
        EasyPermissions.executePermissionsRequest(receiver, permissions, requestCode);
    }
}
