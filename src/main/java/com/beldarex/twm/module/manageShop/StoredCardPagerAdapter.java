/*
 * Supplies StoredCardManagement's ViewPager with fragments taken directly from the management's
 * fragments list, so the page count and order follow that list.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class StoredCardPagerAdapter extends FragmentPagerAdapter {
    final StoredCardManagement management;

    StoredCardPagerAdapter(StoredCardManagement management, FragmentManager fm) {
        super(fm);
        this.management = management;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // changes to the list may not show on pages already created.
        return management.fragments.get(position);
    }

    @Override
    public int getCount() {
        return management.fragments.size();
    }
}
