package com.beldarex.twm.module.oupon;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

/**
 * Pull-to-refresh reruns the shop search by passing "0" to searchShops.
 */
class ShopRefreshListener implements d_2 {
    final ChooseShopActivity activity;

    ShopRefreshListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshLayout) {
        activity.searchShops("0");
    }
}
