/*
 * Pull-to-refresh handler that puts the goods screen back to its default view. It hides the
 * operation status bar, clears the loaded flag and turns load-more back on. It then resets the
 * class filter to "allId" and the status to "00", restores both labels, and reloads.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

// 下拉刷新监听: 重置筛选条件并重新加载
class AllGoodsResetListener implements OnRefreshListener {
    final AllGoodsActivity activity;

    AllGoodsResetListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.operationStatusLayout.setVisibility(View.GONE);
        activity.dataLoaded = false;
        activity.refreshLayout.setEnableLoadmore(true);
        activity.currentClassId = "allId";
        activity.currentStatusCode = "00";
        activity.goodsAllText.setText("全部商品");
        activity.goodsStatusText.setText(activity.statusLabels[0]);
        // The filter fields are reset before this call, so the reload reads the default class and
        // status.
        activity.initGoodsData();
    }
}
