/*
 * Handles a successful shop-balance response. It fills the balance, income and withdraw labels
 * from the three string totals, then replaces the activity's detail list with the returned entries
 * and gives that list to the adapter. Each total is handled on its own, so one empty total does
 * not stop the others from updating.
 */
package com.beldarex.twm.module.accountDetail;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.detail.ShopBalanceDetailBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.lzy.okgo.model.Response;

class ShopBalanceDetailCallback extends DialogCallback<ExResults<ShopBalanceDetailBean>> {

    final ShopBalanceDetailActivity activity;

    ShopBalanceDetailCallback(ShopBalanceDetailActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopBalanceDetailBean>> response) {
        ShopBalanceDetailBean detail = response.body().getData();
        String money = detail.getMerchantProceedsAllNum();
        // An empty total leaves the previous balance text as it was; an empty income or withdraw
        // total likewise leaves its previous text as it was.
        if (!money.equals("")) {
            // Double.valueOf parses the string for formatMoney and throws on a non-empty value
            // that is not numeric.
            activity.moneyText.setText(MoneyUtils.formatMoney(Double.valueOf(money)));
        }
        String income = detail.getMerchantProceedsAllUp();
        if (!income.equals("")) {
            // The income and withdraw labels get a "¥ " prefix; the balance label does not.
            activity.incomeText.setText("¥ " + MoneyUtils.formatMoney(Double.valueOf(income)));
        }
        String withdraw = detail.getMerchantProceedsAllDown();
        if (!withdraw.equals("")) {
            activity.withdrawText.setText("¥ " + MoneyUtils.formatMoney(Double.valueOf(withdraw)));
        }
        // The rows are cleared and refilled even when totals were empty, so they follow the latest
        // response.
        activity.details.clear();
        activity.details.addAll(detail.getMerchantProceedsDetail());
        activity.adapter.setNewData(activity.details);
    }
}
