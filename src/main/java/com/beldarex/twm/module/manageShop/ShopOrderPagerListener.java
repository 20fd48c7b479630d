/*
 * Another ViewPager listener for ShopOrderActivity, which calls updateTabState with the page
 * position on every scroll callback.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.view.ViewPager;

class ShopOrderPagerListener implements ViewPager.OnPageChangeListener {
    final ShopOrderActivity activity;

    ShopOrderPagerListener(ShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This fires repeatedly while the pages move, not once per page change.
        activity.updateTabState(position);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
