package com.beldarex.twm.module.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class RealNameStatusCallback extends DialogCallback<ExResults<VerifyRealNameBean>> {

    final AccountSafeFragment owner;

    RealNameStatusCallback(AccountSafeFragment accountsafefragment) {
        super();
        owner = accountsafefragment;
    }

    @Override
    public void a(Response<ExResults<VerifyRealNameBean>> response) {
        super.a(response);
        owner.dismissLoading();
    }

    @Override
    public void b(Response<ExResults<VerifyRealNameBean>> response) {
        if (response.a().getData().getLogicStatus().equals("01")) {
            owner.openTradePassword();
        } else {
            ToastUtils.showShort("您未申请实名认证");
        }
        owner.dismissLoading();
    }
}
