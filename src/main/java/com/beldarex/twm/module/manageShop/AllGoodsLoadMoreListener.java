package com.beldarex.twm.module.manageShop;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

// "加载更多"监听
class AllGoodsLoadMoreListener implements b_2 {
    final AllGoodsActivity activity;

    AllGoodsLoadMoreListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h refreshLayout) {
        activity.loadGoodsPage();
    }
}
