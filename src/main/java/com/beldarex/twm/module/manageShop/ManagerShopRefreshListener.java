package com.beldarex.twm.module.manageShop;

/**
 * Each call of a reloads the shop list; the layout argument is unused.
 */
class ManagerShopRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {
    final ManagerShopActivity activity;

    ManagerShopRefreshListener(ManagerShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadShops();
    }
}
