/*
 * Shows branch locations in a RecyclerView, one row per list entry, with the address, an
 * underlined phone number and a map icon. Tapping the phone number places a call only if
 * CALL_PHONE permission is already granted. If it is not, the tap does nothing. Tapping the map
 * icon opens a directions URL in the Google Maps app, using the row's latitude and longitude as
 * the destination. Both click listeners read the shared list at the position captured when the row
 * was bound.
 */
package Adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Model.AIE_M_LOCATION;

import java.util.ArrayList;

public class AIE_LOCATION_ADAPTER extends RecyclerView.Adapter<AIE_LOCATION_ADAPTER.ViewHolder> {

    Activity activity;
    ArrayList<AIE_M_LOCATION> locations;

    public AIE_LOCATION_ADAPTER(Activity activity, ArrayList<AIE_M_LOCATION> locations) {
        this.activity = activity;
        this.locations = locations;
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public AIE_LOCATION_ADAPTER.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.location_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AIE_LOCATION_ADAPTER.ViewHolder viewHolder, final int position) {
        viewHolder.addressText.setText(locations.get(position).getBranch_address());
        viewHolder.phoneText.setText(locations.get(position).getPhoneno());
        // OR-ing the underline flag onto the current flags keeps any paint flags already set, such
        // as anti-aliasing, instead of replacing them.
        viewHolder.phoneText.setPaintFlags(viewHolder.phoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        viewHolder.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Reads the entry at the position captured in the final bind parameter, not the
                // holder's position at click time.
                String phone = locations.get(position).getPhoneno();
                callIntent.setData(Uri.parse("tel:" + phone));
                // Permission is only checked here, never requested. Starting ACTION_CALL without
                // CALL_PHONE throws a SecurityException, so the click returns early instead.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                activity.startActivity(callIntent);
            }
        });

        viewHolder.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mapsUrl = "http://maps.google.com/maps?daddr=";
                String lat = locations.get(position).getLatitude();
                String lng = locations.get(position).getLongitude();
                mapsUrl = mapsUrl + lat + "," + lng;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(mapsUrl));
                // Pinning the intent to the Maps activity skips the app chooser. If no such
                // activity exists on the device, startActivity throws ActivityNotFoundException.
                intent.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");
                activity.startActivity(intent);

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView phoneText, addressText;
        ImageView mapButton;

        public ViewHolder(View itemView) {
            super(itemView);
            phoneText = itemView.findViewById(R.id.mobile_txt);
            addressText = itemView.findViewById(R.id.addr_txt);
            mapButton = itemView.findViewById(R.id.loc_img);
        }
    }
}
