package com.beldarex.twm.module.other;

class LoadMoreListener implements com.scwang.smartrefresh.layout.f.b_2 {

    final SearchResultActivity activity;

    LoadMoreListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Hands every load-more event to requestShopList. This listener keeps no paging state of
        // its own.
        this.activity.requestShopList();
    }
}
