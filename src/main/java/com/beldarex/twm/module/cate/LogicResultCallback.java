/*
 * Callback for a payment request that returns a LogicBean result.
 */
package com.beldarex.twm.module.cate;

import android.util.Log;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class LogicResultCallback extends DialogCallback<ExResults<LogicBean>> {

    private final PayActivity activity;

    LogicResultCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        // Any response that reaches onSuccess dismisses the loading dialog and opens the success
        // dialog. The logic status in the body is not checked here.
        activity.dismissLoadingDialog();

        String msg = response.body().getMsg();
        Log.d("dev2312:", msg);
        activity.showPaySuccessDialog();
    }

    @Override
    public void onError(Response<ExResults<LogicBean>> response) {
        super.onError(response);
        Log.d("DEV112412312", "-=-=-");
        activity.dismissLoadingDialog();
        // After the base error handling runs, the pay screen is closed.
        activity.finish();
    }
}
