/*
 * Handles an Alipay order response. When logicStatus is "01", the body string is passed to
 * manager.payWithAlipay as the order info; any other status is ignored here. Its onSuccess matches
 * ZhifubaoPayCallback.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.ZhifubaoPayBean;

class ZhifubaoAltPayCallback extends DialogCallback<ExResults<ZhifubaoPayBean>> {

    final PayHelper manager;

    ZhifubaoAltPayCallback(PayHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<ZhifubaoPayBean>> response) {
        ExResults<ZhifubaoPayBean> body = response.body();
        ZhifubaoPayBean zhifubaoPayBean = body.getData();

        if ("01".equals(zhifubaoPayBean.getLogicStatus())) {
            String orderInfo = zhifubaoPayBean.getBody();
            manager.payWithAlipay(orderInfo);
        }
    }

}
