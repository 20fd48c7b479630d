/*
 * Handles the verification-code request for ChangePhoneFragment. On success it starts the code
 * button's countdown and copies a code from the server message into the code field when one can be
 * cut out. It then shows the message.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SendCodeCallback extends DialogCallback<BaseResults> {
    final ChangePhoneFragment owner;


    SendCodeCallback(ChangePhoneFragment fragment, Dialog dialog) {
        super(dialog);
        this.owner = fragment;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        LogicBean bean = response.body().getData();
        owner.codeButton.startCountDown();

        String msg = bean.getMsg();
        //从返回信息中自动填入验证码
        if (msg.contains("】")) {
            // Takes the text after the first 】 up to the first '('. Example: 【A】1234(B) becomes
            // 1234(B), then 1234. Without a '(', the whole remainder is used.
            String[] split = msg.split("】", 2);
            split = split[1].split("\\(", 2);
            owner.codeEdit.setText(split[0]);
        }

        owner.showToast(bean.getMsg());
    }


}
