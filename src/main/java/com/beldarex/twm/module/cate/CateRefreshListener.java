package com.beldarex.twm.module.cate;

/**
 * 下拉刷新
 */
class CateRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {

    private final CateActivity activity;

    CateRefreshListener(CateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Pull-to-refresh calls loadCateInfo, while load-more calls loadShopList instead.
        activity.loadCateInfo();
    }
}
