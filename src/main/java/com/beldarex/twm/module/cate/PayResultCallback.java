/*
 * Callback for a payment request. It shows the success dialog only when the result's logic status
 * is "01" and shows a failure toast otherwise.
 */
package com.beldarex.twm.module.cate;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * 支付
 */
class PayResultCallback extends DialogCallback<BaseResults> {

    private final PayActivity activity;

    PayResultCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        BaseResults results = response.body();

        if ("01".equals(results.getData().getLogicStatus())) {
            activity.showPaySuccessDialog();
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void onError(Response<BaseResults> response) {
        // Errors only get the base DialogCallback handling. The activity is left open.
        super.onError(response);
    }
}
