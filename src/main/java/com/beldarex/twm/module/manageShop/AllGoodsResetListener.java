package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

// 下拉刷新监听: 重置筛选条件并重新加载
class AllGoodsResetListener implements d_2 {
    final AllGoodsActivity activity;

    AllGoodsResetListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshLayout) {
        activity.operationStatusLayout.setVisibility(View.GONE);
        activity.needReload = false;
        activity.refreshLayout.b(true);
        activity.currentClassId = "allId";
        activity.currentStatusCode = "00";
        activity.goodsAllText.setText("全部商品");
        activity.goodsStatusText.setText(activity.statusLabels[0]);
        activity.reloadGoods();
    }
}
