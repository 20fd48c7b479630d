package com.beldarex.twm.module.cate;

/**
 * 上拉加载更多
 */
class CateLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

    private final CateActivity activity;

    CateLoadMoreListener(CateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Load-more fetches the shop list only. Refresh goes through loadFirstPage.
        activity.loadNextPage();
    }
}
