/*
 * Handles the quick-cash reply for UserFragment and picks the next withdrawal screen from the
 * reply's type string. Types "01" and "03" lead to the coin withdraw screen with the bank data, or
 * to the pay-password screen when the stored password flag is not "1". Type "04" opens the rebind
 * screen with the name passed in, and any other type toasts the server message. The dialog given
 * to the constructor goes to DialogCallback, while the fragment's own loading view is dismissed on
 * start and again after success.
 */
package com.beldarex.twm.module.main;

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
import com.lzy.okgo.model.Response;

class QuickCashCallback extends DialogCallback<ExResults<WithdrawMoneyBean>> {

    /** 持有外部类引用 */
    final UserFragment owner;
    /**
     * Supplied by the caller of quickCash; used only in the "04" branch, as the "name" extra.
     */
    final String name;

    QuickCashCallback(UserFragment owner, Dialog dialog, String name) {
        super(dialog);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onStart() {
        // The fragment's separate loading view is cleared once the request starts; the dialog
        // passed to the constructor is left to DialogCallback.
        super.onStart();
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<WithdrawMoneyBean>> response) {
        WithdrawMoneyBean.BankBean bank = response.body().getData().getBank();

        if (response.body().getData().getType().equals("01") || response.body().getData().getType().equals("03")) {
            Intent intent;
            // Only a flag of exactly "1" opens the withdraw screen; a missing key or any other
            // value goes to PayPwdActivity, which receives no bank data.
            if (SPUtils.getInstance().getString("is_has_password") != null && SPUtils.getInstance().getString("is_has_password").equals("1")) {
                intent = new Intent(owner.context, CoinWithdrawActivity.class);
                Bundle bundle = new Bundle();
                // The bank is stored as a Serializable extra under "bank"; it was read before
                // branching, but only this path uses it.
                bundle.putSerializable("bank", bank);
                intent.putExtras(bundle);
            } else {
                intent = new Intent(owner.context, PayPwdActivity.class);
            }
            owner.startActivity(intent);

        } else if (response.body().getData().getType().equals("04")) { // 绑卡用户
            Intent intent = new Intent(owner.getContext(), BindBankCardAgainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("intent", "1");
            bundle.putString("name", name);
            // Here the "type" extra is always "04", since this branch runs only for that value.
            bundle.putString("type", response.body().getData().getType());
            intent.putExtras(bundle);
            owner.startActivity(intent);
        } else {
            // Prefixing "" turns a null message into the text "null" instead of passing null to
            // the toast.
            ToastUtils.showShort("" + response.body().getData().getMsg());
        }
        // Runs after all three branches, including the toast.
        owner.dismissLoading();
    }
}
