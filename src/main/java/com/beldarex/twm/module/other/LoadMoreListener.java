/*
 * Forwards the refresh layout's pull-up load-more gesture to SearchResultActivity.requestShopList
 * and ignores the layout argument, so each gesture triggers one call.
 */
package com.beldarex.twm.module.other;

class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

    final SearchResultActivity activity;

    LoadMoreListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.requestShopList();
    }
}
