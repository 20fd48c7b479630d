package com.beldarex.twm.module.setting;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.b_2;

class AddPayPwdCallback extends DialogCallback<ExResults<LogicBean>> {
    final PayPwdFragment fragment;

    AddPayPwdCallback(PayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b_2<ExResults<LogicBean>> response) {
        ExResults<LogicBean> body = (ExResults<LogicBean>) response.a();
        LogicBean data = body.getData();
        SPUtils.getInstance().put("is_has_password", "1");
        ToastUtils.showShort("" + data.getMsg());
        fragment.finish2();
    }
}
