package telsanor.aie_lib.ekart.Adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

/**
 * The title and the image both open the category screen on click.
 */
public class AIE_M_CATEGORY_ADAPTER$CategoryViewHolder extends RecyclerView.ViewHolder
	    implements View.OnClickListener
	{
	    final AIE_M_CATEGORY_ADAPTER adapter;
	    TextView title;
	    ImageView image;

	    public AIE_M_CATEGORY_ADAPTER$CategoryViewHolder(AIE_M_CATEGORY_ADAPTER adapter, final View itemView)
	    {
	        super(itemView);
	        this.adapter = adapter;

	        // Both view ids come from the layout object; the getter names do not match the roles
	        // the views play here.
	        title = (TextView)itemView.findViewById(adapter.layout.getCategorySortOrder());
	        image = (ImageView)itemView.findViewById(adapter.layout.getCategoryLevel());

	        title.setOnClickListener(this);
	        image.setOnClickListener(this);
	    }

	    @Override
	    public void onClick(View v)
	    {
	        final int position = getAdapterPosition();
	        // A branch id of 0, which is also the default when no delivery area was chosen, blocks
	        // navigation and shows a toast instead.
	        int city_status = Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0);
	        if(city_status != 0)
	        {
	        	try 
	        	{
	        		
	                // The target activity is named by getCategoryName(); if no such class exists,
	                // the click only logs the stack trace.
	                Intent intent = new Intent(adapter.activity, Class.forName(adapter.layout.getCategoryName()));
	                intent.putExtra(AIE_APP_CONSTANTS.CATEGORY_ID, adapter.categories.get(position).getCategory_id());
	                // This stores the list position, not the category id, under the CATEGORY_ID
	                // key.
	                Prefs.putInt(AIE_APP_CONSTANTS.CATEGORY_ID, position);
	                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
	                intent.setFlags(0x10000000);
	                adapter.activity.startActivity(intent);
	            } 
	        	catch (ClassNotFoundException e) 
	            {
	                e.printStackTrace();
	            }
	        }
	        else
	        {
	        	Toast.makeText(adapter.activity,"Please select Delivery Area", Toast.LENGTH_LONG).show();
	        }
	    }
	}
