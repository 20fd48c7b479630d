/*
 * Click handler for the third ad slot. It casts index 2 of the shared ad list to AdDataListBean
 * and opens that goods' detail page, so the list needs at least three entries.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

class ThirdAdClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;
    final List goods;

    ThirdAdClickListener(OnlineStoreActivity activity, List goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        ShowGoodsBean.AdDataListBean adDataMediumBean_3 = (ShowGoodsBean.AdDataListBean) goods.get(2);
        activity.openStoreInfo(adDataMediumBean_3.getGoods_id());
    }
}
