/*
 * After each global layout, copies llStoreRecommend's y position into downY, where
 * ScrollTabListener starts selecting tab 2.
 */
package com.beldarex.twm.module.store;

import android.view.ViewTreeObserver;

class StoreRecommendLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StoreInfoActivity activity;

    StoreRecommendLayoutListener(StoreInfoActivity act) {
        this.activity = act;
    }


    @Override
    public void onGlobalLayout() {
        activity.downY = activity.llStoreRecommend.getY();
    }
}
