/*
 * Restarts the shop search on pull-to-refresh by calling searchShops with "0". ShopSearchCallback
 * then replaces the list and ends the refresh.
 */
package com.beldarex.twm.module.oupon;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopRefreshListener implements OnRefreshListener {
    final ChooseShopActivity activity;

    ShopRefreshListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.searchShops("0");
    }
}
