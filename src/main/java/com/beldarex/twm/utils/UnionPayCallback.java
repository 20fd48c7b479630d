/*
 * Reads the card-payment response and, only when logicStatus is "01", passes its tn value to
 * UPPayAssistEx.startPay with the helper's activity. Any other status does nothing here, and
 * onError is not overridden.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.CardPayBean;
import com.unionpay.UPPayAssistEx;

/**
 * 银联支付
 */
class UnionPayCallback extends DialogCallback<ExResults<CardPayBean>> {

    final PayHelper manager;

    UnionPayCallback(PayHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<CardPayBean>> response) {
        ExResults<CardPayBean> result = response.body();
        CardPayBean unionPayBean = result.getData();
        if ("01".equals(unionPayBean.getLogicStatus())) {
            String tn = unionPayBean.getTn();
            // "00"：正式环境
            UPPayAssistEx.startPay(manager.activity, null, null, tn, "00");
        }
    }

}
