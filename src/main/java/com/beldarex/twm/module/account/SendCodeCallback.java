/*
 * Handles a successful verification-code request. It shows a toast and opens the screen for the
 * fourth account title with a Bundle holding the phone and an empty code, which
 * ForgetPwdNextFragment reads in initData.
 */
package com.beldarex.twm.module.account;

import android.app.Dialog;
import android.os.Bundle;

import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SendCodeCallback extends DialogCallback<BaseResults> {

    private final String phone;
    private final ForgetPwdFragment owner;

    SendCodeCallback(ForgetPwdFragment owner, Dialog dialog, String phone) {
        super(dialog);
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        LogicBean results = response.body().getData();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        // An empty code leaves the next screen's code field blank, because that screen only
        // prefills non-empty values.
        args.putString("code", "");
        owner.showToast("验证码已发送");
        owner.addFragment(AccountActivity.titles[3], FragmentFactory.fragmentByTitleWithArgs(AccountActivity.titles[3], args));
    }
}
