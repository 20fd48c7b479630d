/*
 * On pull-to-refresh, calls SearchResultActivity.reloadList with "0", whereas the search key
 * handler calls the same method with "1" after saving history.
 */
package com.beldarex.twm.module.other;

class ReloadRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final SearchResultActivity activity;

    ReloadRefreshListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.reloadList("0");
    }
}
