/*
 * Handles the bank card status response in the real-name chain and opens the screen that matches
 * the returned type. It takes the earlier real-name result only to read the verified name. It is
 * built without a dialog and closes the loading indicator from queryRealNameStatus on both success
 * and error.
 */
package com.beldarex.twm.utils.assistant;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.bank.MyBankBindInfoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.withdrawBankCard.BindBankCardAgainActivity;
import com.beldarex.twm.module.withdrawBankCard.MyBankCardActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.Response;

final class BankBindInfoCallback extends DialogCallback<ExResults<MyBankBindInfoBean>> {
    final BaseActivity activity;
    /**
     * Stored untyped and cast to VerifyRealNameBean data when read, so the caller must pass that
     * result type.
     */
    final ExResults results;

    BankBindInfoCallback(BaseActivity activity, ExResults results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void onError(Response<ExResults<MyBankBindInfoBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<MyBankBindInfoBean>> response) {
        Intent intent;
        Bundle bundle;
        // Types "01", "03" and "04" open the card page with the name and the whole data object.
        // "02" opens the rebind page with "intent" set to "0" and the type. Any other type only
        // shows the server message in a short toast.
        if (response.body().getData().getType().equals("01")
                || response.body().getData().getType().equals("03")
                || response.body().getData().getType().equals("04")) {
            intent = new Intent(activity, MyBankCardActivity.class);
            bundle = new Bundle();
            bundle.putString("name", ((VerifyRealNameBean) results.getData()).getReal_name().getName());
            bundle.putSerializable("bank", response.body().getData());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (!response.body().getData().getType().equals("02")) {
            ToastUtils.showShort("" + response.body().getData().getMsg());
        } else {
            intent = new Intent(activity, BindBankCardAgainActivity.class);
            bundle = new Bundle();
            bundle.putString("intent", "0");
            bundle.putString("name", ((VerifyRealNameBean) results.getData()).getReal_name().getName());
            bundle.putString("type", response.body().getData().getType());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
        activity.dismissLoading();
    }
}
