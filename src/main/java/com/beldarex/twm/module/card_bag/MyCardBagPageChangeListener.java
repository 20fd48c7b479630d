/*
 * Keeps the card bag tab selection in step with swipes by passing the page index from every scroll
 * callback to MyCardBagActivity.selectTab. Page selection and scroll-state changes are ignored.
 */
package com.beldarex.twm.module.card_bag;

import android.support.v4.view.ViewPager;

class MyCardBagPageChangeListener implements ViewPager.OnPageChangeListener {

  final MyCardBagActivity activity;

  MyCardBagPageChangeListener(MyCardBagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.selectTab(position);
  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

}
