package com.beldarex.twm.module.card_bag;

import android.support.v4.app.D;
import android.support.v4.app.Fragment;
import android.support.v4.app.s;

/**
 * Pages come straight from the activity's fragments list, so page count and indices follow that
 * list.
 */
class MyCardBagPagerAdapter extends D {

  final MyCardBagActivity activity;

  MyCardBagPagerAdapter(
      MyCardBagActivity activity,
      s fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public Fragment a(int position) {
    return activity.fragments.get(position);
  }

  @Override
  public int getCount() {
    return activity.fragments.size();
  }

}
