/*
 * Keeps ShopOrderActivity's tab highlight in step with its ViewPager by calling updateTabState on
 * every scroll callback. Selection and scroll-state events are ignored.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.view.ViewPager;

class ShopOrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final ShopOrderActivity activity;

    ShopOrderPageChangeListener(ShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset is ignored, so while dragging the tab follows the page at the left edge.
        activity.updateTabState(position);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
