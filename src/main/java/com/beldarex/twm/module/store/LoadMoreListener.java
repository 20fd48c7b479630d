/*
 * Bridges the refresh layout's load-more gesture to the store activity. Each pull at the bottom
 * calls loadMore, which decides what to fetch next.
 */
package com.beldarex.twm.module.store;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

class LoadMoreListener implements OnLoadmoreListener {

    final OnlineStoreActivity activity;

    LoadMoreListener(OnlineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        activity.loadMore();
    }
}
