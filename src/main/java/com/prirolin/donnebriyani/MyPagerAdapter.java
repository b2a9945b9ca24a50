package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

/**
 * Supplies one page per entry in the product activity's categories, building a fresh fragment for
 * each page from that category's id and title.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

  final AIE_M_PRODUCT_T3 activity;

  public MyPagerAdapter(AIE_M_PRODUCT_T3 activity,FragmentManager fm) {
    super(fm);
    this.activity = activity;

  }

  // Returns total number of pages
  @Override
  public int getCount() {
    // Read from the activity each time, so the categories must be loaded before the pager asks for
    // its count.
    return activity.categories.size();
  }

  // Returns the fragment to display for that page
  @Override
  public Fragment getItem(int position) {
    // Each page receives its category id and title as arguments rather than through a constructor.
    Fragment fragment = new AIE_F_PRODUCT_T3();
    Bundle args = new Bundle();
    args.putInt(AIE_APP_CONSTANTS.KEY_CATEGORY_ID, activity.categories.get(position).getCategory_id());
    args.putString(AIE_APP_CONSTANTS.KEY_CATEGORY_TITLE, activity.categories.get(position).getTitle());
    fragment.setArguments(args);
    return fragment;

  }

  // Returns the page title for the top indicator
  @Override
  public CharSequence getPageTitle(int position) {

    // Titles can hold HTML markup; they are converted and reduced to plain text for the tab label.
    return Html.fromHtml(activity.categories.get(position).getTitle()).toString();

  }

}
