/*
 * Handles the reply to the change-card request for ChangeBankCardActivity. On success it moves the
 * activity on to its result step. On both success and error it then hides the loading indicator,
 * after any parent error handling has run.
 */
package com.beldarex.twm.module.withdrawBankCard;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * @description 更换银行卡回调
 */
class ChangeBankCardCallback extends DialogCallback<ExResults<LogicBean>> {

    final ChangeBankCardActivity activity;

    ChangeBankCardCallback(ChangeBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        activity.navigateToResult();

        activity.dismissLoading();
    }

    @Override
    public void onError(Response<ExResults<LogicBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }
}
