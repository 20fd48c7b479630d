/*
 * Handles the reply to the add-card request for AddBankCardActivity. On success it moves the
 * activity on to its result step. On both success and error it then hides the loading indicator,
 * after any parent error handling has run.
 */
package com.beldarex.twm.module.withdrawBankCard;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * @description 绑定银行卡回调
 */
class AddBankCardCallback extends DialogCallback<ExResults<LogicBean>> {

    final AddBankCardActivity activity;

    AddBankCardCallback(AddBankCardActivity activity) {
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
