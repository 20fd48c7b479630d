/*
 * Handles an order-status reply for a PayHelper. Success and error both dismiss its activity's
 * loading indicator; a logicStatus of "01" reports the payment finished, and any other value
 * reports failure.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.bean.base.BaseResults;
import com.lzy.okgo.model.Response;

class StatusCallback extends DialogCallback<BaseResults>  {
    @Override
    public void onError(Response<BaseResults> response) {
        super.onError(response);
        owner.activity.dismissLoading();
    }

    final PayHelper owner;

    StatusCallback(PayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        String logicStatus = response.body().getData().getLogicStatus();
        owner.activity.dismissLoading();
        if ("01".equals(logicStatus)) {
            owner.notifyPayFinished();
        } else {
            owner.notifyPayFailure();
        }
    }
}
