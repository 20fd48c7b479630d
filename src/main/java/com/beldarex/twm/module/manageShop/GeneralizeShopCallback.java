/*
 * On success, stores the returned goods list and shop name on the activity and shows the list;
 * both are assigned before addShopHeader and refreshFooter are called.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.GeneralizeBean;
import com.beldarex.twm.utils.DialogCallback;

class GeneralizeShopCallback extends DialogCallback<ExResults<GeneralizeBean>> {
    final GeneralizeShopAndGoodsActivity activity;

    GeneralizeShopCallback(GeneralizeShopAndGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<GeneralizeBean>> response) {
        activity.shopList = response.body().getData().getShopZhongShopGoodsList();
        // The adapter receives the same list instance that later deletions remove from by index.
        activity.adapter.setNewData(activity.shopList);
        activity.shopName = response.body().getData().getShop_name();
        activity.addShopHeader();
        activity.refreshFooter();
    }
}
