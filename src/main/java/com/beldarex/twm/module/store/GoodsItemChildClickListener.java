package com.beldarex.twm.module.store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

/**
 * Opens the goods detail page for the row of the fourth goods list whose child view was clicked.
 * The adapter's row index is used directly as the list index, so list entries must be
 * ForthListBean and line up one to one with the rows.
 */
class GoodsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OnlineStoreActivity activity;
    final List goods;

    GoodsItemChildClickListener(OnlineStoreActivity activity, List goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ShowGoodsBean.ForthListBean forthListBean = (ShowGoodsBean.ForthListBean) goods.get(i);
        activity.openStoreInfo(forthListBean.getGoods_id());
    }
}
