/*
 * Takes the Alipay order response and, only when logicStatus is "01", forwards its body as the
 * order string to payWithAlipay. onError is not overridden, so the inherited DialogCallback
 * handling applies.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.ZhifubaoPayBean;

/**
 * 支付宝支付
 */
class ZhifubaoPayCallback extends DialogCallback<ExResults<ZhifubaoPayBean>> {

    final PayHelper manager;

    ZhifubaoPayCallback(PayHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<ZhifubaoPayBean>> response) {
        ExResults<ZhifubaoPayBean> result = response.body();
        ZhifubaoPayBean zhifubaoPayBean = result.getData();
        if ("01".equals(zhifubaoPayBean.getLogicStatus())) {
            String orderInfo = zhifubaoPayBean.getBody();
            manager.payWithAlipay(orderInfo);
        }
    }

}
