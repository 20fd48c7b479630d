/*
 * Success handler for the login-password change: it ignores the response body, pops the fragment
 * off the back stack and shows a confirmation toast.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class UpdatePwdCallback extends DialogCallback<BaseResults> {
    final ChangeLoginPwdFragment fragment;

    UpdatePwdCallback(ChangeLoginPwdFragment fragment, Dialog loadingDialog) {
        // Passes the loading dialog created by ChangeLoginPwdFragment to DialogCallback.
        super(loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        fragment.popBackStack();
        fragment.showToast("修改密码成功");
    }
}
