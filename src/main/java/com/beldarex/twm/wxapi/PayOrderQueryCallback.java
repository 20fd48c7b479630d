/*
 * Handles the server's reply to the order query that WXPayEntryActivity sends after WeChat reports
 * a successful payment. A successful reply may store the order id. Both success and error then
 * show the result panel for the saved pay type and hide the loading dialog.
 */
package com.beldarex.twm.wxapi;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.PayOrderBean;
import com.beldarex.twm.utils.DialogCallback;

class PayOrderQueryCallback extends DialogCallback<ExResults<PayOrderBean>> {

    private final WXPayEntryActivity activity;
    private final int payType;

    PayOrderQueryCallback(WXPayEntryActivity activity, int payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<PayOrderBean>> response) {
        // Only an order_status of 20 stores the order id under the "order" key. A null body, data
        // or order throws here, before the result panel is shown.
        if (response.body().getData().getOrder().getOrder_status() != 30 && response.body().getData().getOrder().getOrder_status() == 20) {
            SPUtils.getInstance().put("order", response.body().getData().getOrder().getId());
        }

        activity.showPayResult(payType);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<PayOrderBean>> response) {
        // The parent's error handling runs first. The panel is still shown, so an error does not
        // leave the screen without its complete button.
        super.onError(response);
        activity.showPayResult(payType);
        activity.dismissLoadingDialog();
    }
}
