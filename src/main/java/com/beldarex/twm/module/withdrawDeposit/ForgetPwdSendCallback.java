/*
 * Handles the send-code reply by passing the phone, and any code found in the reply message, to
 * ForgetDealPwdNextActivity.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ForgetPwdSendCallback extends DialogCallback<BaseResults> {
    final ForgetDealPwdActivity activity;
    final String phone;

    ForgetPwdSendCallback(ForgetDealPwdActivity activity, Dialog dialog, String phone) {
        super(dialog);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        LogicBean data = response.body().getData();

        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);

        // A code is taken only when the message contains 】. It is the text after the first 】 up to
        // the first (, so "【tag】abc(rest)" gives "abc"; with no ( the whole remainder is used.
        String msg = data.getMsg();
        if (msg.contains("】")) {
            String[] temp = msg.split("】", 2);
            String[] temp1 = temp[1].split("\\(", 2);
            bundle.putString("code", temp1[0]);
        }

        activity.showToast("验证码已发送");
        Intent intent = new Intent(activity, ForgetDealPwdNextActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
