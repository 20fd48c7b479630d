/*
 * Selects goods tabs from the scroll y, using section offsets that the layout listeners store on
 * StoreInfoActivity.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.view.CustomScrollView;

class ScrollTabListener implements CustomScrollView.ScrollListener {
    final StoreInfoActivity activity;

    ScrollTabListener(StoreInfoActivity act) {
        this.activity = act;
    }


    // selects the tab matching the section currently scrolled into view
    @Override
    public void onScrolled(CustomScrollView customScrollView, int x, int y, int oldx, int oldy) {
        // Ranges: [downX, fadeAlpha) selects tab 0, [fadeAlpha, downY) tab 1, downY and beyond tab
        // 2. With fadeAlpha 600 and downY 1400, y 800 selects tab 1, and y below downX selects
        // nothing.
        if (y >= activity.downX && y < activity.fadeAlpha) {
            activity.tlGood.getTabAt(0).select();
        }
        if (y >= activity.fadeAlpha && y < activity.downY) {
            activity.tlGood.getTabAt(1).select();
        }
        if (y >= activity.downY) {
            activity.tlGood.getTabAt(2).select();
        }
    }
}
