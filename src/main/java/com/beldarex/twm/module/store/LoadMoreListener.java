package com.beldarex.twm.module.store;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

/**
 * Delegates straight to the activity's loadMore(). Nothing is kept here, and the layout argument
 * is not read.
 */
class LoadMoreListener implements b_2 {

    final OnlineStoreActivity activity;

    LoadMoreListener(OnlineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h refreshLayout) {
        activity.loadMore();
    }
}
