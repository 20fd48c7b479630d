/*
 * Pull-to-refresh on ManagerShopActivity calls its loadShops. This listener does not end the
 * refresh indicator itself.
 */
package com.beldarex.twm.module.manageShop;

class ManagerShopRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ManagerShopActivity activity;

    ManagerShopRefreshListener(ManagerShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadShops();
    }
}
