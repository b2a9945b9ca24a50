/*
 * Gives out one instance, created on the first getInstance call. isOnline asks ConnectivityManager
 * through the context it is given on each call and saves the answer in the public static
 * lastConnected. That field reads false until the first isOnline call.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * One shared connectivity check; lastConnected keeps the result of the last isOnline call.
 */
public class CheckConnectivity {

    private static CheckConnectivity instance;
    public static boolean lastConnected = false;

    public static CheckConnectivity getInstance(Context context) {
        if (instance == null) {
            instance = new CheckConnectivity();
        }
        return instance;
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means offline. The result is saved to lastConnected before it is
        // returned.
        lastConnected = activeNetwork != null && activeNetwork.isConnected();
        return lastConnected;
    }
}
