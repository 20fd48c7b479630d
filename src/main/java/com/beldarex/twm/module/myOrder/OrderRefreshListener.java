package com.beldarex.twm.module.myOrder;

class OrderRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {

    final OrderActivity activity;

    OrderRefreshListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshlayout){
        activity.loadOrders();
    }
}
