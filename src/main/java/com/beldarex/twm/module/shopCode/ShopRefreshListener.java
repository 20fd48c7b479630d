/*
 * Turns a pull-to-refresh gesture into a new loadShops request; ShopListCallback stops the refresh
 * indicator when the response arrives.
 */
package com.beldarex.twm.module.shopCode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ShopRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final ShopListActivity activity;

    ShopRefreshListener(ShopListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        activity.loadShops();
    }
}
