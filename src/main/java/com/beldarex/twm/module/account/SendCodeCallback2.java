/*
 * On a successful code request, starts the countdown on RegisterFragment's code button and shows a
 * sent toast; the dialog passed in is handed on to DialogCallback.
 */
package com.beldarex.twm.module.account;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SendCodeCallback2 extends DialogCallback<BaseResults> {

    final RegisterFragment fragment;

    SendCodeCallback2(RegisterFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        LogicBean data = response.body().getData();
        fragment.codeButton.startCountDown();
        fragment.showToast("验证码已发送");
    }
}
