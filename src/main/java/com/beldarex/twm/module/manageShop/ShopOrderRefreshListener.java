/*
 * Pull-to-refresh on ShopOrderActivity reloads its orders through loadOrders, and the
 * refreshLayout argument is not used.
 */
package com.beldarex.twm.module.manageShop;

class ShopOrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ShopOrderActivity activity;

    ShopOrderRefreshListener(ShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadOrders();
    }
}
