/*
 * Handles a successful reset of the payment password for PayPwdActivity. It records
 * "is_has_password" as "1" in SPUtils, toasts the server's message and closes the activity.
 */
package com.beldarex.twm.module.withdrawDeposit;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ResetPayPwdCallback extends DialogCallback<ExResults<LogicBean>> {
    final PayPwdActivity activity;

    ResetPayPwdCallback(PayPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        LogicBean bean = response.body().getData();

        SPUtils.getInstance().put("is_has_password", "1");

        // Appending "" turns a null message into the text "null" instead of passing null to the
        // toast.
        ToastUtils.showShort(bean.getMsg() + "");
        this.activity.finish();
    }
}
