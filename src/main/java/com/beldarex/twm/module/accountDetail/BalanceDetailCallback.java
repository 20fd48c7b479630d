package com.beldarex.twm.module.accountDetail;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.detail.BalanceDetailBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.lzy.okgo.model.Response;

/**
 * Fills the balance screen from a successful response: formats the balance, income and withdrawal
 * amounts into the headers and swaps the new rows into the shared list.
 */
class BalanceDetailCallback extends DialogCallback<ExResults<BalanceDetailBean>> {
    final BalanceDetailActivity activity;

    BalanceDetailCallback(BalanceDetailActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<BalanceDetailBean>> response) {
        BalanceDetailBean details = response.body().getData();

        // Amounts arrive as strings and go through Double.valueOf, which throws on a null or
        // non-numeric value.
        activity.moneyText.setText(MoneyUtils.formatMoney(Double.valueOf(details.getMy_balance())));
        activity.incomeText.setText("¥ " + MoneyUtils.formatMoney(Double.valueOf(details.getIncome())));
        activity.withdrawText.setText("¥ " + MoneyUtils.formatMoney(Double.valueOf(details.getExtract_money())));

        // Clearing and refilling keeps the adapter's list the same object as activity.details.
        activity.details.clear();
        activity.details.addAll(details.getAccountBalanceDetail());
        activity.adapter.setNewData(activity.details);
    }
}
