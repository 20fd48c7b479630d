/*
 * Turns the logistics reply, whose data carries a JSON string, into a LogisticsRealBean and shows
 * that bean's entries in the activity's adapter. A null parse result, or any exception while
 * parsing or filling, shows a short toast instead.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.order.LogisticsDetailBean;
import com.beldarex.twm.bean.order.LogisticsRealBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class LogisticsCallback extends DialogCallback<ExResults<LogisticsDetailBean>> {
    final IntegralLogistics logisticsActivity;

    LogisticsCallback(IntegralLogistics logisticsActivity, Dialog dialog) {
        super(dialog);
        this.logisticsActivity = logisticsActivity;
    }

    @Override
    public void onError(Response<ExResults<LogisticsDetailBean>> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<LogisticsDetailBean>> response) {
        String resp = response.body().getData().getResp();
        LogisticsRealBean realBean = null;
        try {
            // The TypeToken subclass gives Gson the LogisticsRealBean type. Gson returns null when
            // resp holds no JSON value, which leads to the toast branch.
            realBean = new Gson().fromJson(resp, new LogisticsRealTypeToken(this).getType());
            if (realBean != null) {
                for (int i = 0; i < realBean.getData().size(); i++) {
                    // Copies the top-level state onto every entry. For example, top-level state 3
                    // with four entries gives each of the four entries state 3.
                    realBean.getData().get(i).setState(realBean.getState());
                }
                logisticsActivity.adapter.setNewData(realBean.getData());
            } else {
                ToastUtils.showShort("暂无物流信息");
            }
        } catch (Exception e) {
            ToastUtils.showShort("暂无物流信息");
        }
    }
}
