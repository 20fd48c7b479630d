/*
 * Click handler that opens the detail page for entry 0 of the fifth goods list. The list must hold
 * FifthListBean items, and get(0) throws if the list is empty.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

class FifthGoodsClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;
    final List goods;

    FifthGoodsClickListener(OnlineStoreActivity activity, List goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        ShowGoodsBean.FifthListBean fifthListBean = (ShowGoodsBean.FifthListBean) goods.get(0);
        activity.openStoreInfo(fifthListBean.getGoods_id());
    }
}
