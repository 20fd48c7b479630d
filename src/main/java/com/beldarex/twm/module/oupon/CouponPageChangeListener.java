/*
 * Keeps the coupon tab header in step with the pager by calling updateTabs on every scroll
 * callback with the leftmost visible page index; page selection and scroll state changes are
 * ignored.
 */
package com.beldarex.twm.module.oupon;

import android.support.v4.view.ViewPager;

class CouponPageChangeListener implements ViewPager.OnPageChangeListener{
    final CouponManagementActivity activity;
    CouponPageChangeListener(CouponManagementActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        activity.updateTabs(position);
    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
