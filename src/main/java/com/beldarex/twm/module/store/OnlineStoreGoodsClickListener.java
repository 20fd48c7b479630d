/*
 * Opens the detail screen for a tapped goods row by reading the row's goods id and passing it to
 * OnlineStoreActivity.openStoreInfo.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

class OnlineStoreGoodsClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OnlineStoreActivity activity;
    /**
     * Must be the list the adapter displays, so that click positions index the same rows.
     */
    final List goodsList;

    OnlineStoreGoodsClickListener(OnlineStoreActivity activity, List goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each element must be a ShowGoodsBean.SecondListBean, or the cast throws.
        String good_id = ((ShowGoodsBean.SecondListBean) goodsList.get(position)).getGoods_id();
        this.activity.openStoreInfo(good_id);
    }
}
