package com.beldarex.twm.module.manageShop;

/**
 * Each call of a reloads orders through loadOrders; the layout argument is unused.
 */
class ShopOrderRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {
    final ShopOrderActivity activity;

    ShopOrderRefreshListener(ShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadOrders();
    }
}
