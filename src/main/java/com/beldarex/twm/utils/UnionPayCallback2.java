/*
 * Launches the UnionPay payment control after a successful card-pay reply. It passes the host as
 * context, two nulls and the transaction number from the payload; a logic status other than "01"
 * starts nothing.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.CardPayBean;
import com.lzy.okgo.model.Response;
import com.unionpay.UPPayAssistEx;

class UnionPayCallback2 extends DialogCallback<ExResults<CardPayBean>> {
    final PayHelper2 owner;

    UnionPayCallback2(PayHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<CardPayBean>> response) {
        ExResults<CardPayBean> results = response.body();

        CardPayBean body = results.getData();
        if ("01".equals(body.getLogicStatus())) {
            String tn = body.getTn();
            // 银联正式环境参数00
            UPPayAssistEx.startPay(owner.host, null, null, tn, "00");
        }
    }
}
