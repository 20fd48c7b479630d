/*
 * Stores the logistics data from a successful request on the DeliverGoodsActivity that was passed
 * to the constructor, where the rest of the screen can read it.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.order.LogisticsBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**快递 */
class LogisticsCallback extends DialogCallback<ExResults<LogisticsBean>> {
    final DeliverGoodsActivity activity;

    LogisticsCallback(DeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<LogisticsBean>> response) {
        // Neither the body nor its data is checked, and whatever getData returns replaces the
        // earlier value on every success.
        activity.logistics = response.body().getData();
    }
}
