/*
 * Forwards the refresh layout's load-more gesture to HomeCategoryShopActivity.loadMoreShops; the
 * RefreshLayout argument is not used.
 */
package com.beldarex.twm.module.main;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class LoadMoreListener2 implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

    /** 持有外部类引用 */
    final HomeCategoryShopActivity activity;

    LoadMoreListener2(HomeCategoryShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        activity.loadMoreShops();
    }
}
