/*
 * Handles the reply to a consumer-reward detail request made with a loading dialog. On success it
 * formats the returned total into the activity's moneyView and gives the detail entries to the
 * activity's adapter.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.IntegralDetailBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.lzy.okgo.model.Response;

class ConsumerPreferenceCallback extends DialogCallback<ExResults<IntegralDetailBean>> {
    final IntegralDetailActivity activity;

    ConsumerPreferenceCallback(IntegralDetailActivity activity, Dialog d) {
        super(d);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<IntegralDetailBean>> response) {
        // 获取消费奖励明细
        IntegralDetailBean bean = response.body().getData();
        activity.moneyView.setText(MoneyUtils.formatMoney(Double.valueOf(bean.getConsumerPreferenceAllNum())));
        // setNewData swaps in the whole list instead of appending, so each reply replaces the
        // previous entries.
        activity.adapter.setNewData(bean.getConsumerPreferenceDetail());
    }
}
