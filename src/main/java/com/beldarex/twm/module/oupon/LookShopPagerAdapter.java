/*
 * Supplies a LookShop pager's pages straight from its fragments list, so that list must hold every
 * page before the pager asks for items.
 */
package com.beldarex.twm.module.oupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class LookShopPagerAdapter extends android.support.v4.app.FragmentPagerAdapter{
    final LookShop shop;
    LookShopPagerAdapter(LookShop shop, FragmentManager a) {
        super(a);
        this.shop=shop;
    }

    @Override
    public Fragment getItem(int position) {
        return shop.fragments.get(position);
    }

    @Override
    public int getCount() {
        return shop.fragments.size();
    }
}
