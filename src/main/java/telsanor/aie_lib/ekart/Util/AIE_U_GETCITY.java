/*
 * Turns a latitude and longitude into at most one postal address through the platform Geocoder,
 * returning null when there is nothing usable.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AIE_U_GETCITY{
    public List<Address> findAddresses(Context context,double lat, double lng) {

        List<Address> foundAdresses = null;

        // A coordinate of exactly 0 on either axis is treated as "no location", so null comes back
        // without asking the Geocoder.
        if(lat==0 || lng==0) {

            return foundAdresses;
        }

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            foundAdresses = geocoder.getFromLocation(lat, lng,
                    1);//Here, 1 represent max location result to returned

            // An empty result is turned into null, so callers check only for null.
            if(foundAdresses.size()==0) { //if no address found, return null

                foundAdresses=null;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return foundAdresses;

    }
}
