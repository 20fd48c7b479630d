/*
 * Pull-to-refresh hook for the store screen. Each refresh gesture calls the activity's loadShops;
 * ending the refresh state is left to that path.
 */
package com.beldarex.twm.module.store;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    final OnlineStoreActivity activity;

    RefreshListener(OnlineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadShops();
    }
}
