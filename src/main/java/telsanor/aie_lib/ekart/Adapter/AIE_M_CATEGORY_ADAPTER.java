package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CATEGORYLAYOUT;

import java.util.ArrayList;

/**
 * Category grid adapter. View and layout ids come from the layout object instead of fixed R.id
 * values, so one adapter can serve different item layouts.
 */
public class AIE_M_CATEGORY_ADAPTER extends RecyclerView.Adapter 
{    
	ArrayList<AIE_M_CATEGORY> categories;

    AIE_M_CATEGORYLAYOUT layout;
	Activity activity;

    
    public AIE_M_CATEGORY_ADAPTER(Activity activity, ArrayList<AIE_M_CATEGORY> categories, AIE_M_CATEGORYLAYOUT layout)
    {
        // The list is kept by reference, so changes to the caller's list need a notify call before
        // they show.
        this.categories = categories;
        this.activity = activity;
        this.layout = layout;

    }

    @Override
    public int getItemCount()
    {
        return categories.size();
    }

    public AIE_M_CATEGORY_ADAPTER$CategoryViewHolder createCategoryViewHolder(ViewGroup viewGroup, int i)
    {
         // RecyclerView attaches the row itself, so the view is inflated with attachToRoot false.
         View v= LayoutInflater.from(viewGroup.getContext()).inflate(layout.getCategoryId(), viewGroup, false);
        AIE_M_CATEGORY_ADAPTER$CategoryViewHolder holder = new AIE_M_CATEGORY_ADAPTER$CategoryViewHolder(this, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder customViewHolder, int i)
    {
        // There is only one view type, so every holder here was built by createCategoryViewHolder.
        AIE_M_CATEGORY_ADAPTER$CategoryViewHolder holder = (AIE_M_CATEGORY_ADAPTER$CategoryViewHolder)customViewHolder;
        bindCategoryViewHolder(holder, i);
    }

    public void bindCategoryViewHolder(AIE_M_CATEGORY_ADAPTER$CategoryViewHolder holder, int position)
    {
        AIE_M_CATEGORY category = categories.get(position);
        Picasso picasso = Picasso.with(activity);
        // Only spaces in the image name are encoded to %20; the category image URL prefix is used
        // as is.
        picasso.load( (new AIE_C_URL().getCategoryImageUrl() + category.getImage()).replaceAll(" ","%20"))
                .placeholder(R.drawable.splash_logo1)
                .error(R.drawable.splash_logo1)
                .into(holder.image);
        holder.title.setText(category.getTitle());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCategoryViewHolder(viewGroup, i);
    }

 
}
