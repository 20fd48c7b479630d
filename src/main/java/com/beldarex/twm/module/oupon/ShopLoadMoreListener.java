package com.beldarex.twm.module.oupon;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

/**
 * The load-more gesture fetches the next shop page through loadShopPage.
 */
class ShopLoadMoreListener implements b_2 {
    final ChooseShopActivity activity;

    ShopLoadMoreListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h refreshLayout) {
        activity.loadShopPage();
    }
}
