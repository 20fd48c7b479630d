package com.beldarex.twm.module.cate;

/**
 * 上拉加载更多
 */
class CateLoadMoreListener implements com.scwang.smartrefresh.layout.f.b_2 {

    private final CateActivity activity;

    CateLoadMoreListener(CateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Load-more fetches the shop list only. Refresh goes through loadCateInfo.
        activity.loadShopList();
    }
}
