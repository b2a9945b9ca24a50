/*
 * Opens a directions view from the device's current position to the tapped location by firing an
 * ACTION_VIEW intent on a maps URL. When GPSTracker reports that no location is available, it
 * shows its settings prompt instead.
 */
package Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prirolin.donnebriyani.GPSTracker;

class MapDirectionsClickListener implements View.OnClickListener {
    final AIE_LOCATION_ADAPTER adapter;
    final int  position;
    MapDirectionsClickListener(AIE_LOCATION_ADAPTER adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        GPSTracker gps = new GPSTracker(adapter.activity);
        if(gps.canGetLocation()){
            // Coordinates are joined as latitude,longitude pairs, with saddr as the start and
            // daddr as the destination; whichever app resolves the view intent handles it.
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr="
                            +gps.getLatitude()+","
                            +gps.getLongitude()+"&daddr="
                            +adapter.locations.get(position).getLatitude()+","
                            +adapter.locations.get(position).getLongitude()));
            adapter.activity.startActivity(intent);
        }
        else{
            gps.showSettingsAlert();
        }
    }
}
