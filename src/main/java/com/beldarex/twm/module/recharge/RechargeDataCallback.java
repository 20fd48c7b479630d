/*
 * Handles the response that loads the recharge options for RechargeActivity. A non-null data
 * payload is handed to fillPayItems, and loading is not dismissed here. An empty payload dismisses
 * loading. On an error, the response goes to DialogCallback's own handling first and loading is
 * then dismissed.
 */
package com.beldarex.twm.module.recharge;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.recharge.RechargeBean;
import com.beldarex.twm.utils.DialogCallback;

class RechargeDataCallback extends DialogCallback<ExResults<RechargeBean>> {
    final RechargeActivity activity;

    RechargeDataCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<RechargeBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<RechargeBean>> response) {
        if (null != response.body().getData()) {
            activity.fillPayItems(response.body().getData());
        } else {
            activity.dismissLoading();
        }
    }
}
