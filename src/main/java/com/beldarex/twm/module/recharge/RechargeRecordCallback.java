/*
 * Delivers the record request's result to RechargeRecordActivity. On success it stores the data as
 * the activity's order and calls showRecords. On error it passes the response to DialogCallback's
 * own handling and then dismisses loading.
 */
package com.beldarex.twm.module.recharge;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.recharge.RechargeOrderBean;
import com.beldarex.twm.utils.DialogCallback;

class RechargeRecordCallback extends DialogCallback<ExResults<RechargeOrderBean>> {

    final RechargeRecordActivity activity;

    RechargeRecordCallback(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<RechargeOrderBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<RechargeOrderBean>> response) {
        activity.order = response.body().getData();
        activity.showRecords();
    }
}
