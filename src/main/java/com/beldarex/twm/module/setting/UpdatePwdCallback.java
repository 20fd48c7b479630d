package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.b_2;

class UpdatePwdCallback extends DialogCallback<BaseResults> {
    final ChangeLoginPwdFragment fragment;

    UpdatePwdCallback(ChangeLoginPwdFragment fragment, Dialog loadingDialog) {
        super(loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void b(b_2<BaseResults> response) {
        fragment.popBackStack();
        fragment.showToast("修改密码成功");
    }
}
