/*
 * Handles the WeChat order response. On success it stores manager.orderNo under "payOrderId" in
 * SPUtils before handing the data to payWithWechat. On error it runs the parent's handling, then
 * dismisses the loading view.
 */
package com.beldarex.twm.utils;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.WXPayBean;

/**
 * 微信支付
 */
class WxPayCallback extends DialogCallback<ExResults<WXPayBean>> {

    final PayHelper manager;

    WxPayCallback(PayHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<WXPayBean>> response) {
        super.onError(response);
        manager.activity.dismissLoading();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<WXPayBean>> response) {
        ExResults<WXPayBean> result = response.body();
        SPUtils.getInstance().put("payOrderId", manager.orderNo);
        manager.payWithWechat(result.getData());
    }

}
