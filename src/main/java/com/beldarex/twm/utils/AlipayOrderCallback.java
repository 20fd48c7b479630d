/*
 * Handles an Alipay order reply in the same way as AlipayCallback: an "01" logic status sends the
 * payload body to owner.startAlipay.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.ZhifubaoPayBean;
import com.lzy.okgo.model.Response;

class AlipayOrderCallback extends DialogCallback<ExResults<ZhifubaoPayBean>> {
    final PayHelper2 owner;

    AlipayOrderCallback(PayHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<ZhifubaoPayBean>> response) {
        ExResults<ZhifubaoPayBean> results = response.body();
        ZhifubaoPayBean body = results.getData();
        // Any other logic status produces no call back into the owner and no message.
        if ("01".equals(body.getLogicStatus())) {
            final String orderInfo = body.getBody();
            owner.startAlipay(orderInfo);
        }
    }
}
