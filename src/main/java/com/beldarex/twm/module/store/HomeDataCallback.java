/*
 * Takes the store home page response and spreads its parts over the activity's sections: the
 * banner, the big ad with the ad list, then the second, fourth and fifth lists. A response whose
 * data is null returns early and leaves every section as it was.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.ShowGoodsBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class HomeDataCallback extends DialogCallback<ExResults<ShowGoodsBean>> {
    final OnlineStoreActivity activity;

    HomeDataCallback(OnlineStoreActivity activity) {
        this.activity	=	activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShowGoodsBean>> response) {
        if (response.body().getData() == null) {
            return;
        }
        ShowGoodsBean	data	=	response.body().getData();
        activity.setupBanner(data.getCarouselfigure());
        activity.fillShowGoods(data.getAdDataBig(),data.getAdDataList());

        activity.fillSecondGoods(data.getSecondList());

        activity.fillForthGoods(data.getForthList());
        activity.fillFifthGoods(data.getFifthList());
    }
}
