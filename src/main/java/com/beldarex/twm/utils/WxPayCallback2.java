/*
 * Handles a WeChat prepay reply. It stores owner.orderNo in SPUtils under "payOrderId", then
 * passes the payload to owner.launchWeChatPay; a failed request only hides the loading dialog.
 */
package com.beldarex.twm.utils;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.WXPayBean;
import com.lzy.okgo.model.Response;

class WxPayCallback2 extends DialogCallback<ExResults<WXPayBean>> {
    final PayHelper2 owner;

    WxPayCallback2(PayHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<WXPayBean>> response) {
        ExResults<WXPayBean> results = response.body();
        // No logic-status check is made here; the payload is used as returned.
        SPUtils.getInstance().put("payOrderId", owner.orderNo);
        owner.launchWeChatPay(results.getData());
    }

    @Override
    public void onError(Response<ExResults<WXPayBean>> response) {
        super.onError(response);
        owner.host.dismissLoading();
    }
}
