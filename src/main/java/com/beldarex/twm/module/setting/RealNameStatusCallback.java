/*
 * Gate for the trade-password screen in AccountSafeFragment. It reads the logic status of the
 * user's most recent real-name application and opens the screen only when that status equals "01".
 * Any other status shows a toast saying no real-name application exists.
 */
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
    public void onError(Response<ExResults<VerifyRealNameBean>> response) {
        // Dismissing on error as well as after success keeps the loading started in
        // AccountSafeFragment.onClick from staying on screen.
        super.onError(response);
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<VerifyRealNameBean>> response) {
        if (response.body().getData().getLogicStatus().equals("01")) {
            owner.openTradePassword();
        } else {
            ToastUtils.showShort("您未申请实名认证");
        }
        owner.dismissLoading();
    }
}
