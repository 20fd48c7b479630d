/*
 * Turns the user balance response into a visit to the points mall. The consumer_preference value,
 * formatted by MoneyUtils, is passed as the "jifen" extra, and the constructor's dialog goes to
 * DialogCallback.
 */
package com.beldarex.twm.utils.assistant;

import android.app.Dialog;
import android.content.Intent;

import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.integral.MntegralMallHome;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.Response;

final class MallIntegralCallback extends DialogCallback<ExResults<UserInfo>> {
    final BaseActivity activity;

    MallIntegralCallback(Dialog loadingDialog, BaseActivity activity) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<UserInfo>> response) {
        super.onError(response);
        // On failure the assistant speaks a prompt asking the user to say it again.
        ActionHelper.showToast("请您重新说一遍");
    }

    @Override
    public void onSuccess(Response<ExResults<UserInfo>> response) {
        UserInfo data = response.body().getData();
        Intent intent = new Intent(activity, MntegralMallHome.class);
        intent.putExtra("jifen", MoneyUtils.formatMoney(data.getUserInfo().getConsumer_preference()));
        activity.startActivity(intent);
    }
}
