/*
 * Handles the reply to the withdrawal request for CoinWithdrawActivity: on success it opens
 * WithdrawApplyForActivity with the bank name and amount, and closes the form.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class WithdrawApplyCallback extends DialogCallback<ExResults<LogicBean>> {
    final CoinWithdrawActivity activity;

    WithdrawApplyCallback(CoinWithdrawActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {

        Intent intent = new Intent(activity, WithdrawApplyForActivity.class);
        Bundle bundle = new Bundle();
        // Both values are read from the activity when the reply arrives; a null bank name becomes
        // "null".
        bundle.putString("bankName", "" + activity.bankName);
        bundle.putString("money", "" + activity.amount);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
