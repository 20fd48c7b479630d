/*
 * Handles a successful reply to the request made from ForgetDealPwdNextActivity: it toasts the
 * message carried in the response's LogicBean and then closes that activity. The dialog given to
 * the constructor is passed straight to the DialogCallback base.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ForgetDealPwdNextCallback extends DialogCallback<BaseResults> {
    final ForgetDealPwdNextActivity activity;

    ForgetDealPwdNextCallback(ForgetDealPwdNextActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        LogicBean bean = response.body().getData();
        activity.showToast(bean.getMsg());

        this.activity.finish();
    }
}
