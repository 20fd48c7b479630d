/*
 * Delivers the shop-list response to ShopListActivity. On success, the shop list from the response
 * data replaces the adapter's data and the refresh ends as successful. On error, the base handling
 * runs first, then the refresh ends marked as failed.
 */
package com.beldarex.twm.module.shopCode;

import com.beldarex.twm.bean.ShopHome;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ShopListCallback extends DialogCallback<ExResults<ShopHome>> {

    final ShopListActivity activity;

    ShopListCallback(ShopListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<ShopHome>> response) {

        super.onError(response);
        activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<ShopHome>> response) {

        List<ShopList.ShopListBean> shopList = response.body().getData().getShopList();
        activity.adapter.setNewData(shopList);
        activity.refreshLayout.finishRefresh();
    }
}
