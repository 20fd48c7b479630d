package com.beldarex.twm.module.other;

class ReloadRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {

    final SearchResultActivity activity;

    ReloadRefreshListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Pull-to-refresh reloads with "0", whereas a typed search reloads with "1".
        this.activity.reloadList("0");
    }
}
