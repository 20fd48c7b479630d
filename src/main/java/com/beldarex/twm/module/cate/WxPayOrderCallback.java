/*
 * Callback for a WeChat order request on the pay screen. On success it saves the order id and pay
 * type in SharedPreferences, then hands the returned WXPayBean to startWechatPay. On error it
 * finishes the activity.
 */
package com.beldarex.twm.module.cate;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.WXPayBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * 支付
 */
class WxPayOrderCallback extends DialogCallback<ExResults<WXPayBean>> {

    private final PayActivity activity;
    /**
     * The order id is captured when the request is made, so the saved value belongs to the order
     * that was sent.
     */
    private final String payOrderId;

    WxPayOrderCallback(PayActivity activity, String orderId) {
        this.activity = activity;
        this.payOrderId = orderId;
    }

    @Override
    public void onSuccess(Response<ExResults<WXPayBean>> response) {
        ExResults<WXPayBean> results = response.body();

        // Both values are written before startWechatPay, so they are already stored by the time
        // the WeChat payment starts.
        SPUtils.getInstance().put("payOrderId", payOrderId);
        SPUtils.getInstance().put("payType", 6);
        activity.startWechatPay(results.getData());
    }

    @Override
    public void onError(Response<ExResults<WXPayBean>> response) {
        super.onError(response);
        activity.finish();
    }
}
