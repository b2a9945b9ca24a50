/*
 * Reads the device location through LocationManager using the Activity passed to the constructor,
 * which fetches a location straight away. updateLocation registers this object for updates from
 * the network provider, or from GPS if the network gives no last-known fix, and copies the
 * coordinates of the last known location. The listener callbacks are empty, so the stored location
 * changes only when updateLocation is called again. showSettingsAlert asks the user about location
 * settings, with GpsSettingsListener and GpsCancelListener handling the two buttons.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.telsanor.sms.R;

public class GPSTracker extends Service implements LocationListener {

    /**
     * All system calls go through this Activity rather than through the Service's own context.
     */
    final Activity activity;
    Location location;
    double latitude, longitude, altitude;
    /**
     * locationAvailable is true when either provider was enabled at the last updateLocation call,
     * even if no location was found.
     */
    boolean gpsEnabled = false, networkEnabled = false, locationAvailable = false;

    protected LocationManager locationManager;

    private String statusText = "";

    public GPSTracker(Activity activity) {
        this.activity = activity;
        updateLocation();
    }

    /**
     * Returns the stored location, which can be null when no provider has a last-known fix or when
     * an exception is caught. A caught exception, such as one from missing location permission, is
     * printed and leaves the earlier values in place.
     */
    public Location updateLocation() {
        try {
            locationManager = (LocationManager) activity
                    .getSystemService(LOCATION_SERVICE);

            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // isProviderEnabled() returns true if the user has enabled the provider
            if (gpsEnabled || networkEnabled) {
                locationAvailable = true;

                if (networkEnabled) {
                    // Request the update from the network. The 3rd and 4th arguments specify the
                    // time and distance intervals for the request
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 60000, 10, this);

                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        extractCoordinates();
                    }
                }

                if (gpsEnabled) {
                    // GPS is asked only when the network step left location null, so the network
                    // fix is preferred when both providers are enabled.
                    if (location == null) {
                        /** Request the update from the GPS. The 3rd and 4th arguments specify the
                         * time and distance intervals for the request
                         */
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER, 60000, 10, this);

                        if (locationManager != null) {
                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            extractCoordinates();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }

    /**
     * When location is null the earlier coordinates are kept, and these are 0.0 if never set.
     */
    public void extractCoordinates(){
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            altitude = location.getAltitude();
        }
    }

    /**
     * Refreshes latitude from location when one exists; otherwise returns the cached value, 0.0 by
     * default.
     */
    public double getLatitude() {
        if (location != null) {
            latitude = location.getLatitude();
        }

        return latitude;
    }

    /**
     * Same rule as getLatitude, applied to longitude.
     */
    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }

        return longitude;
    }

    public boolean canGetLocation() {
        return this.locationAvailable;
    }

    public void showSettingsAlert() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle(R.string.gps_name);
            alertDialog.setMessage(R.string.action_settings);
            // Title, message and button labels come from string resources; the two listeners
            // receive this tracker.
            alertDialog.setPositiveButton(R.string.settings, new GpsSettingsListener(this));

            // Listener for the negative button
            alertDialog.setNegativeButton(R.string.home, new GpsCancelListener(this));

            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        //Do nothing
    }

    /**
     * Returns null, so other components cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
