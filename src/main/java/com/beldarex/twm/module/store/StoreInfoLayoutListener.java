/*
 * After each global layout, copies llStoreInfo's y position into fadeAlpha, which
 * ScrollTabListener uses as the boundary between tabs 0 and 1.
 */
package com.beldarex.twm.module.store;

import android.view.ViewTreeObserver;

class StoreInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StoreInfoActivity activity;

    StoreInfoLayoutListener(StoreInfoActivity act) {
        this.activity = act;
    }


    @Override
    public void onGlobalLayout() {
        activity.fadeAlpha = activity.llStoreInfo.getY();
    }
}
