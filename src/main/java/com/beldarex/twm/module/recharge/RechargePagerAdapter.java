/*
 * Serves the record pages directly from RechargeRecordActivity.fragments. That list must be filled
 * before this adapter is set on the pager, because both the page count and the pages are read from
 * it on each call.
 */
package com.beldarex.twm.module.recharge;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class RechargePagerAdapter extends FragmentPagerAdapter {
    final RechargeRecordActivity activity;

    RechargePagerAdapter(RechargeRecordActivity activity, FragmentManager fm) {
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
