/*
 * Serves CouponManagementActivity's fragments list to the ViewPager and reads it on every call, so
 * the page count and pages reflect whatever that list holds when the pager asks.
 */
package com.beldarex.twm.module.oupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class CouponPagerAdapter extends android.support.v4.app.FragmentPagerAdapter{
    final CouponManagementActivity activity;
    CouponPagerAdapter(CouponManagementActivity activity, FragmentManager a) {
        super(a);
        this.activity=activity;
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
