/*
 * Dialog button handler that reports the stored permissions as denied to the receiver, when that
 * receiver implements EasyPermissions.PermissionCallbacks.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.DialogInterface;

import java.util.Arrays;

final class PermissionRationaleClickListener implements DialogInterface.OnClickListener {
    final Object receiver;
    final int requestCode;
    final String[] permissions;
    PermissionRationaleClickListener(final Object receiver, int requestCode, String[] permissions) {
        this.receiver = receiver;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Receivers without PermissionCallbacks get nothing, so the click has no effect; the array
        // is wrapped as a fixed-size list.
        if (receiver instanceof EasyPermissions.PermissionCallbacks)
            ((EasyPermissions.PermissionCallbacks)receiver).onPermissionsDenied(requestCode, Arrays.asList(permissions));
    }
}
