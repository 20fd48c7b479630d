/*
 * Click handler for the first ad slot. It casts entry 0 of the shared ad list to AdDataListBean
 * and opens that goods' detail page through openStoreInfo.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

class FirstAdClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;
    final List goods;

    FirstAdClickListener(OnlineStoreActivity activity, List goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        ShowGoodsBean.AdDataListBean adDataMediumBean = (ShowGoodsBean.AdDataListBean) goods.get(0);
        activity.openStoreInfo(adDataMediumBean.getGoods_id());
    }
}
