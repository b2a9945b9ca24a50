/*
 * Lists categories in a RecyclerView, each row with a title and an image. The item layout, the
 * view ids and the target screen all come from a layout object rather than fixed resources. Rows
 * are inflated from that layout and bound by loading the category image through Picasso. Tapping a
 * row's title or image opens the activity class named by the layout object and passes the category
 * id, but only after a non-zero branch id has been stored in preferences.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CATEGORYLAYOUT;

import java.util.ArrayList;

public class AIE_M_CATEGORY_ADAPTER extends RecyclerView.Adapter 
{    
	ArrayList<AIE_M_CATEGORY> categories;

    /**
     * Supplies the item layout resource, the title and image view ids, and the class name of the
     * activity opened on click; the view holder reaches it through the adapter.
     */
    AIE_M_CATEGORYLAYOUT layout;
	Activity activity;

    
    public AIE_M_CATEGORY_ADAPTER(Activity activity, ArrayList<AIE_M_CATEGORY> categories, AIE_M_CATEGORYLAYOUT layout)
    {
        this.categories = categories;
        this.activity = activity;
        this.layout = layout;

    }

    @Override
    public int getItemCount()
    {
        return categories.size();
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself. The
     * holder resolves its views once here rather than on every bind.
     */
    public CategoryViewHolder createCategoryViewHolder(ViewGroup viewGroup, int viewType)
    {
         View v= LayoutInflater.from(viewGroup.getContext()).inflate(layout.getItemLayout(), viewGroup, false);
        CategoryViewHolder holder = new CategoryViewHolder(this, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder customViewHolder, int position)
    {
        CategoryViewHolder holder = (CategoryViewHolder)customViewHolder;
        bindCategoryViewHolder(holder, position);
    }

    public void bindCategoryViewHolder(CategoryViewHolder holder, int position)
    {
        AIE_M_CATEGORY category = categories.get(position);
        Picasso picasso = Picasso.with(activity);
        // Spaces in the joined URL become %20 so that image names with spaces still load. The
        // splash logo shows while the image loads and stays if loading fails.
        picasso.load( (new AIE_C_URL().getCategoryImageUrl() + category.getImage()).replaceAll(" ","%20"))
                .placeholder(R.drawable.splash_logo1)
                .error(R.drawable.splash_logo1)
                .into(holder.image);
        holder.title.setText(category.getTitle());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createCategoryViewHolder(viewGroup, viewType);
    }

 
    /**
     * Static, so it keeps an explicit adapter reference to reach the layout object, the activity
     * and the category list.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder
	    implements View.OnClickListener
	{
	    final AIE_M_CATEGORY_ADAPTER adapter;
	    TextView title;
	    ImageView image;

	    public CategoryViewHolder(AIE_M_CATEGORY_ADAPTER adapter, final View itemView)
	    {
	        super(itemView);
	        this.adapter = adapter;

	        // Both view ids come from the layout object.
	        title = itemView.findViewById(adapter.layout.getTitleViewId());
	        image = itemView.findViewById(adapter.layout.getImageViewId());

	        title.setOnClickListener(this);
	        image.setOnClickListener(this);
	    }

	    @Override
	    public void onClick(View v)
	    {
	        // The position is read at click time rather than bind time, so it follows items that
	        // moved after binding.
	        final int position = getAdapterPosition();
	        // A branch id of 0, which is also the default when no delivery area was chosen, blocks
	        // navigation and shows a toast instead.
	        int branchId = Prefs.getInt(AIE_APP_CONSTANTS.PREF_BRANCH_ID, 0);
	        if(branchId != 0)
	        {
	        	try 
	        	{
	        		
	                // The target activity is named by getTargetActivity(); if no such class exists,
	                // the click only logs the stack trace.
	                Intent intent = new Intent(adapter.activity, Class.forName(adapter.layout.getTargetActivity()));
	                // The extra carries the category's own id taken from the list entry at the
	                // clicked position.
	                intent.putExtra(AIE_APP_CONSTANTS.CATEGORY_ID, adapter.categories.get(position).getCategory_id());
	                // Stores the row position, not the category id, under the same key the intent
	                // extra uses.
	                Prefs.putInt(AIE_APP_CONSTANTS.CATEGORY_ID, position);
	                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
}
