/*
 * Finishes a payment request. On a reply, the loading dialog is dismissed before a "01" logic
 * status calls owner.onPayFailure and any other value calls owner.onPaySuccess. On an error, only
 * the dialog is dismissed.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.bean.base.BaseResults;
import com.lzy.okgo.model.Response;

class PaymentCallback extends DialogCallback<BaseResults> {
    final PayHelper2 owner;

    PaymentCallback(PayHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        BaseResults results = response.body();
        String logicStatus = results.getData().getLogicStatus();
        owner.host.dismissLoading();
        if ("01".equals(logicStatus)) {
            owner.onPayFailure();
        } else {
            owner.onPaySuccess();
        }
    }

    @Override
    public void onError(Response<BaseResults> response) {
        super.onError(response);
        owner.host.dismissLoading();
    }
}
