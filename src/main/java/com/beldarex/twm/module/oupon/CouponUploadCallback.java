/*
 * Receives the coupon upload response and closes the loading indicator the activity showed before
 * posting.
 */
package com.beldarex.twm.module.oupon;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CouponUploadCallback extends DialogCallback<ExResults<LogicBean>> {
    final UpLoadCouponActivity activity;

    CouponUploadCallback(UpLoadCouponActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onError(Response<ExResults<LogicBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        // On success the server's message from the response data is toasted, then the activity is
        // finished with result code 0.
        activity.dismissLoading();
        ToastUtils.showShort(response.body().getData().getMsg());
        activity.finish();
        activity.setResult(0);
    }
}
