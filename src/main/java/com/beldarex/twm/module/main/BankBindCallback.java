/*
 * Handles the bank-card binding lookup for the user page and branches on the returned type code.
 * Codes 01, 03 and 04 open the bank card screen with the bank info. Code 02 opens the rebind
 * screen, and any other code shows the server message as a toast. The holder's name comes from the
 * earlier real-name result given to the constructor. Loading is dismissed on both error and
 * success.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.bank.MyBankBindInfoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.withdrawBankCard.BindBankCardAgainActivity;
import com.beldarex.twm.module.withdrawBankCard.MyBankCardActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class BankBindCallback extends DialogCallback<ExResults<MyBankBindInfoBean>> {
    final UserFragment page;
    /**
     * Result of the earlier real-name check; its data is cast to VerifyRealNameBean whenever a
     * screen is opened.
     */
    final ExResults results;

    BankBindCallback(UserFragment page, ExResults results) {
        this.page = page;
        this.results = results;
    }

    @Override
    public void onError(Response<ExResults<MyBankBindInfoBean>> response) {
        super.onError(response);
        page.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<MyBankBindInfoBean>> response) {
        Intent intent;
        Bundle bundle;
        // Each comparison calls getType() on the response data, so a null data object or null type
        // throws here before any branch runs.
        if (response.body().getData().getType().equals("01") ||
                response.body().getData().getType().equals("03") ||
                response.body().getData().getType().equals("04")) {
            intent = new Intent(page.context, MyBankCardActivity.class);
            bundle = new Bundle();
            bundle.putString("name", ((VerifyRealNameBean) results.getData()).getReal_name().getName());
            bundle.putSerializable("bank", response.body().getData());
            intent.putExtras(bundle);
            page.startActivity(intent);
        } else if (response.body().getData().getType().equals("02")) {
            intent = new Intent(page.getContext(), BindBankCardAgainActivity.class);
            bundle = new Bundle();
            // The rebind screen gets an "intent" flag of "0", the holder name and the type code
            // itself.
            bundle.putString("intent", "0");
            bundle.putString("name", ((VerifyRealNameBean) results.getData()).getReal_name().getName());
            bundle.putString("type", response.body().getData().getType());
            intent.putExtras(bundle);
            page.startActivity(intent);
        } else {
            // Prefixing "" turns a null message into the text "null" instead of throwing.
            ToastUtils.showShort("" + response.body().getData().getMsg());
        }

        // Runs after every branch, so the loading dialog closes whichever screen or toast was
        // chosen.
        page.dismissLoading();
    }
}
