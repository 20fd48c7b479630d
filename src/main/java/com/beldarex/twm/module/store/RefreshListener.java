package com.beldarex.twm.module.store;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

/**
 * Delegates straight to the activity's refresh(). Nothing is kept here, and the layout argument is
 * not read.
 */
class RefreshListener implements d_2 {

    final OnlineStoreActivity activity;

    RefreshListener(OnlineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshLayout) {
        activity.refresh();
    }
}
