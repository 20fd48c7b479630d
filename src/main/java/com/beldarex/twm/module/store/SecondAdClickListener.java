/*
 * Click handler for the second ad slot. It casts index 1 of the shared ad list to AdDataListBean
 * and opens that goods' detail page, so the list needs at least two entries.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

class SecondAdClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;
    final List goods;

    SecondAdClickListener(OnlineStoreActivity activity, List goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        ShowGoodsBean.AdDataListBean adDataMediumBean_2 = (ShowGoodsBean.AdDataListBean) goods.get(1);
        activity.openStoreInfo(adDataMediumBean_2.getGoods_id());
    }
}
