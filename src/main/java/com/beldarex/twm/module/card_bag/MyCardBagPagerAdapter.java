/*
 * Serves pages for the card bag ViewPager directly from the activity's fragments list, so page
 * count and order follow that list. The list is read on each call, so changes to it take effect
 * only after notifyDataSetChanged is called on this adapter.
 */
package com.beldarex.twm.module.card_bag;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class MyCardBagPagerAdapter extends FragmentPagerAdapter {

  final MyCardBagActivity activity;

  MyCardBagPagerAdapter(
      MyCardBagActivity activity,
      FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public Fragment getItem(int position) {
    return activity.fragments.get(position);
  }

  @Override
  public int getCount() {
    return activity.fragments.size();
  }

}
