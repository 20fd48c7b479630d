/*
 * Keeps StoredCardManagement's tab selection in step with its ViewPager by calling
 * updateTabSelection on every scroll callback.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.view.ViewPager;

class StoredCardPageChangeListener implements ViewPager.OnPageChangeListener {
    final StoredCardManagement management;

    StoredCardPageChangeListener(StoredCardManagement management) {
        this.management = management;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, position is the page at the left edge, so the tab changes only once the
        // next page has fully moved in.
        management.updateTabSelection(position);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
