/*
 * Works on an Activity or a support Fragment passed as Object. hasPermissions checks each
 * permission. requestPermissions first shows a dialog when Android says a rationale is due for any
 * permission, and otherwise asks at once. Results forwarded to the static
 * onRequestPermissionsResult are split into granted and denied lists, and each receiver that
 * implements PermissionCallbacks is called with them. The request and rationale helpers ignore any
 * other object type.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helper: checks, asks (with a rationale dialog when Android says one is due)
 * and hands the results to a PermissionCallbacks receiver.
 */
public class EasyPermissions {

    public interface PermissionCallbacks {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * Stops at the first permission not granted. With no permissions given, the loop is skipped
     * and the result is true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(final Object object, final int requestCode, String rationale, final String... perms) {
        // True if any permission needs a rationale. The || short-circuits, so once one does, the
        // rest are not asked about.
        boolean shouldShowRationale = false;
        for (String perm : perms) {
            shouldShowRationale = shouldShowRationale || shouldShowRequestPermissionRationale(object, perm);
        }
        if (shouldShowRationale) {
            // getActivity is reached only when a rationale is due, which only an Activity or a
            // Fragment can report, so it never sees an unknown type here. OK and Cancel each get a
            // listener built from the same object, code and permissions.
            new AlertDialog.Builder(getActivity(object))
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, new PermissionRetryClickListener(object, perms, requestCode))
                    .setNegativeButton(android.R.string.cancel, new PermissionRationaleClickListener(object, requestCode, perms))
                    .show();
        } else {
            executePermissionsRequest(object, perms, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // Pairs permissions and grantResults by index. Example: permissions [A, B] with results
        // [GRANTED, DENIED] gives granted [A] and denied [B].
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Every receiver gets the same two list objects. An empty list skips its callback, so a
        // receiver may get one call, both, or none when no permissions were passed.
        for (Object object : receivers) {
            if (object instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) object).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) object).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    /**
     * An object that is neither an Activity nor a support Fragment is ignored, and no request is
     * made.
     */
    static void executePermissionsRequest(Object object, String[] perms, int requestCode) {
        if (object instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) object, perms, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(perms, requestCode);
        }
    }

    private static boolean shouldShowRequestPermissionRationale(Object object, String perm) {
        if (object instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) object, perm);
        } else if (object instanceof Fragment) {
            return ((Fragment) object).shouldShowRequestPermissionRationale(perm);
        }
        // Unknown types never ask for a rationale, so requestPermissions goes straight to
        // executePermissionsRequest, which then does nothing for them.
        return false;
    }

    private static Activity getActivity(Object object) {
        if (object instanceof Activity) {
            return (Activity) object;
        } else if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        }
        return null;
    }
}
