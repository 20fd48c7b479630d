/*
 * Forwards the position of every pager scroll callback, which is the leftmost visible page, to
 * LookShop.selectTab; page selection and scroll state changes do nothing.
 */
package com.beldarex.twm.module.oupon;

import android.support.v4.view.ViewPager;

class LookShopPageChangeListener implements ViewPager.OnPageChangeListener{
    final LookShop shop;
    LookShopPageChangeListener(LookShop shop) {
        this.shop=shop;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        shop.selectTab(position);
    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
