/*
 * Lists delivery areas by name. Tapping an area returns its name and branch id to the activity
 * that started this screen, through setResult with RESULT_OK, and then finishes the activity. The
 * list is held in a static field, so each new adapter replaces it for every instance and for any
 * other reader.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;

import java.util.ArrayList;

public class AIE_M_DELIVERY_LOC_ADAPTER extends RecyclerView.Adapter<AIE_M_DELIVERY_LOC_ADAPTER.LocationViewHolder> {
    /**
     * Static, so the constructor overwrites the list shared by all instances.
     */
    public static ArrayList<AIE_M_STORE_LOCATION> locations;
    Activity activity;

    public AIE_M_DELIVERY_LOC_ADAPTER(Activity activity, ArrayList<AIE_M_STORE_LOCATION> locations) {
        AIE_M_DELIVERY_LOC_ADAPTER.locations = locations;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivary_area, parent, false);
        return new LocationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        AIE_M_STORE_LOCATION location = locations.get(position);
        holder.areaText.setText(location.getArea_name());

    }

    public class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView areaText;
        public LocationViewHolder(View view) {
            super(view);
            areaText = view.findViewById(R.id.area_txtvw);
            // The holder itself is the listener, so it is attached once per holder instead of on
            // every bind.
            areaText.setOnClickListener(this); 
        }

        @Override
        public void onClick(View v) {
         // The position is read when the click happens, so it reflects the holder's current place
         // in the adapter.
         final int position = getAdapterPosition();
         Intent intent = new Intent();
         // The caller reads the "result" and "branch_id" extras from the returned intent.
         intent.putExtra("result", locations.get(position).getArea_name());
         intent.putExtra("branch_id", locations.get(position).getBranch_id());
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
        }
    }
}
