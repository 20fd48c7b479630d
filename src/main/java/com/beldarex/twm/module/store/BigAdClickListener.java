/*
 * Click handler for the large ad. Tapping it passes the ad's goods id to the activity's
 * openStoreInfo, which opens the goods detail page for that item.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.bean.store.ShowGoodsBean;

class BigAdClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;
    final ShowGoodsBean.AdDataBigBean adBean;

    BigAdClickListener(OnlineStoreActivity activity, ShowGoodsBean.AdDataBigBean adBean) {
        this.activity = activity;
        this.adBean = adBean;
    }

    @Override
    public void onClick(View view) {
        activity.openStoreInfo(adBean.getGoods_id());
    }
}
