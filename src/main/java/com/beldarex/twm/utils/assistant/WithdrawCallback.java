/*
 * Routes the quick cash response to a withdrawal, password or rebind screen. It owns the loading
 * dialog passed to DialogCallback, so onStart closes the activity's own indicator, left open since
 * queryRealNameStatus. onSuccess calls dismissLoading again at its end. The name is the verified
 * real name and is used only for the rebind screen.
 */
package com.beldarex.twm.utils.assistant;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.withdraw.WithdrawMoneyBean;
import com.beldarex.twm.module.withdrawBankCard.BindBankCardAgainActivity;
import com.beldarex.twm.module.withdrawDeposit.CoinWithdrawActivity;
import com.beldarex.twm.module.withdrawDeposit.PayPwdActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.Response;

final class WithdrawCallback extends DialogCallback<ExResults<WithdrawMoneyBean>> {
    final BaseActivity activity;
    final String name;

    WithdrawCallback(Dialog loadingDialog, BaseActivity activity, String name) {
        super(loadingDialog);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<WithdrawMoneyBean>> response) {
        Intent intent;
        Bundle bundle;
        WithdrawMoneyBean.BankBean bank = response.body().getData().getBank();
        // Types "01" and "03" go to the withdrawal page with the bank data when the stored
        // "is_has_password" is "1". Otherwise they go to the payment password page. The null check
        // runs first, so a missing value also takes the password page.
        if (response.body().getData().getType().equals("01")
                || response.body().getData().getType().equals("03")) {
            if (SPUtils.getInstance().getString("is_has_password") != null
                    && SPUtils.getInstance().getString("is_has_password").equals("1")) {
                intent = new Intent(activity, CoinWithdrawActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("bank", bank);
                intent.putExtras(bundle);
            } else {
                intent = new Intent(activity, PayPwdActivity.class);
            }
            activity.startActivity(intent);
        } else if (response.body().getData().getType().equals("04")) {
            intent = new Intent(activity, BindBankCardAgainActivity.class);
            bundle = new Bundle();
            bundle.putString("intent", "1");
            bundle.putString("name", name);
            bundle.putString("type", response.body().getData().getType());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ToastUtils.showShort("" + response.body().getData().getMsg());
        }
        activity.dismissLoading();
    }
}
