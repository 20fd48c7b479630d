/*
 * Reply handler for PayActivity.payWithUnionPay's signature request. It starts the UnionPay SDK
 * payment with the returned transaction number.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.CardPayBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;
import com.unionpay.UPPayAssistEx;

class UnionPayTnCallback extends DialogCallback<ExResults<CardPayBean>> {
    final PayActivity activity;

    UnionPayTnCallback(PayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<CardPayBean>> response) {
        CardPayBean bo = response.body().getData();
        // Only logic status "01" starts the SDK. Any other reply does nothing here.
        if ("01".equals(bo.getLogicStatus())) {
            String tn = bo.getTn();
            UPPayAssistEx.startPay(activity, null, null, tn, "00");
        }
    }
}
