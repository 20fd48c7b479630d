/*
 * Starts a new order load on the activity whenever the user pulls the list down to refresh.
 */
package com.beldarex.twm.module.myOrder;

class OrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final OrderActivity activity;

    OrderRefreshListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout){
        activity.loadOrders();
    }
}
