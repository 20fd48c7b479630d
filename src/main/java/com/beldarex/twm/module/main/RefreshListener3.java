/*
 * Forwards a pull-to-refresh on the layout to HomeCategoryShopActivity.loadShops; the
 * RefreshLayout argument is not used.
 */
package com.beldarex.twm.module.main;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener3 implements OnRefreshListener {

    /** 持有外部类引用 */
    final HomeCategoryShopActivity activity;

    RefreshListener3(HomeCategoryShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadShops();
    }
}
