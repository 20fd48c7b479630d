/*
 * Hooks the pull-down gesture of the shop list's refresh layout to CateActivity, so a pull reloads
 * the list starting from the first page.
 */
package com.beldarex.twm.module.cate;

/**
 * 下拉刷新
 */
class CateRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    private final CateActivity activity;

    CateRefreshListener(CateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh calls loadFirstPage, while load-more calls loadNextPage instead.
        activity.loadFirstPage();
    }
}
