/*
 * Passes each load-more gesture from the refresh layout to the activity's page loader. The layout
 * argument is ignored, so paging state lives only in the activity.
 */
package com.beldarex.twm.module.manageShop;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

// "加载更多"监听
class AllGoodsLoadMoreListener implements OnLoadmoreListener {
    final AllGoodsActivity activity;

    AllGoodsLoadMoreListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        activity.loadGoodsPage();
    }
}
