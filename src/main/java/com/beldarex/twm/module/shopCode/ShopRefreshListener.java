package com.beldarex.twm.module.shopCode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ShopRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {

    final ShopListActivity activity;

    ShopRefreshListener(ShopListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(RefreshLayout refreshLayout) {

        activity.loadShops();
    }
}
