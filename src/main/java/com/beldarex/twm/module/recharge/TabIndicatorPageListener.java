/*
 * Slides the tab indicator under RechargeRecordActivity's tabs as the pager scrolls. It writes the
 * shared layout params that the activity sized in initViews.
 */
package com.beldarex.twm.module.recharge;

import android.support.v4.view.ViewPager;

class TabIndicatorPageListener implements ViewPager.OnPageChangeListener {

    final RechargeRecordActivity activity;

    TabIndicatorPageListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Calls with a zero offset are skipped, so when a page settles the margin keeps the last
        // in-scroll value.
        if (positionOffset != 0 && positionOffsetPixels != 0) {
            // The margin is the current page's start plus the scroll pixels divided by the tab
            // count. With a width of 540, position 0 and 600 px scrolled, it gives 0 + 600 / 2 =
            // 300.
            activity.indicatorParams.leftMargin = ((activity.indicatorWidth * position) + (positionOffsetPixels / activity.tabCount));
            activity.indicatorView.setLayoutParams(activity.indicatorParams);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
