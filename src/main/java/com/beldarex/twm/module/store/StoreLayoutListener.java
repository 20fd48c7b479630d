/*
 * Records the Y position of llStore into the activity's downX on every global layout pass, so
 * downX follows the latest layout.
 */
package com.beldarex.twm.module.store;

import android.view.ViewTreeObserver;

class StoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final StoreInfoActivity activity;

    StoreLayoutListener(StoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.downX = activity.llStore.getY();
    }
}
