/*
 * Click handler for the fourth ad slot. It reads index 3 of the shared ad list, so the list needs
 * at least four AdDataListBean entries, then opens that goods' detail page.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

class FourthAdClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;
    final List goods;

    FourthAdClickListener(OnlineStoreActivity activity, List goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        ShowGoodsBean.AdDataListBean adDataMediumBean_4 = (ShowGoodsBean.AdDataListBean) goods.get(3);
        activity.openStoreInfo(adDataMediumBean_4.getGoods_id());
    }
}
