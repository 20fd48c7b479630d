/*
 * Reads the latest real-name application status and continues the chain only when logicStatus is
 * "01". The type set by verifyRealName picks the next request: 0 checks bank card status, and 1
 * starts quick cash with the verified name.
 */
package com.beldarex.twm.utils.assistant;

import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.Response;

final class RealNameCallback extends DialogCallback<ExResults<VerifyRealNameBean>> {
    final int type;
    final BaseActivity activity;

    RealNameCallback(int type, BaseActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Response<ExResults<VerifyRealNameBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<VerifyRealNameBean>> response) {
        ExResults<VerifyRealNameBean> bn = response.body();
        // The loading indicator stays up while the next request runs, and that request's callback
        // dismisses it. Any other status closes it here.
        if (bn.getData().getLogicStatus().equals("01")) {
            if (type == 0) {
                ActionHelper.queryBankCardAuthStatus(activity, bn);
            } else if (type == 1) {
                ActionHelper.quickCash(activity, bn.getData().getReal_name().getName());
            }
        } else {
            activity.dismissLoading();
        }
    }
}
