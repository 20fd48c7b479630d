/*
 * Completes a nickname change requested from UserInfoFragment. The accepted name, captured when
 * the request was built, is saved locally, written to the name label and confirmed with a toast,
 * and then the edit dialog is closed.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class NicknameCallback extends DialogCallback<BaseResults> {

    final UserInfoFragment owner;

    /**
     * Taken from the request rather than from the reply, which is only a BaseResults.
     */
    final String nickname;

    NicknameCallback(UserInfoFragment userinfofragment, Dialog dialog, String name) {
        super(dialog);
        owner = userinfofragment;
        nickname = name;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        ToastUtils.showShort("昵称修改成功");
        SPUtils.getInstance().put("nickname", nickname);
        owner.nameText.setText(nickname);
        owner.dismissDialog();
    }
}
