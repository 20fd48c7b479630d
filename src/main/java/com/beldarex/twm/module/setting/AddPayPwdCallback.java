/*
 * Handles a successful add-pay-password request: it records in SharedPreferences that a trade
 * password now exists, shows the server's message and closes the hosting activity.
 */
package com.beldarex.twm.module.setting;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AddPayPwdCallback extends DialogCallback<ExResults<LogicBean>> {
    final PayPwdFragment fragment;

    AddPayPwdCallback(PayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        ExResults<LogicBean> body = (ExResults<LogicBean>) response.body();
        LogicBean data = body.getData();
        // PayPwdFragment reads this key on start, and any value other than null, "0" or empty
        // makes it open the change form next time.
        SPUtils.getInstance().put("is_has_password", "1");
        ToastUtils.showShort("" + data.getMsg());
        fragment.finishActivity();
    }
}
