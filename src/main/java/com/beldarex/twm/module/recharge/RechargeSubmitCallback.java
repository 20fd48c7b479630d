/*
 * Handles a submit response for RechargeActivity by opening a payment dialog for the returned
 * order id. The dialog uses the pay type and amount captured at construction. PayResultListener
 * reports the result back to the activity through this object's activity field.
 */
package com.beldarex.twm.module.recharge;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.recharge.RechargeTelAndNetBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.PayHelper;

class RechargeSubmitCallback extends DialogCallback<ExResults<RechargeTelAndNetBean>> {

    final RechargeActivity activity;
    final int payType;
    final String amount;

    RechargeSubmitCallback(RechargeActivity activity, int payType, String amount) {
        this.activity = activity;
        this.payType = payType;
        this.amount = amount;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<RechargeTelAndNetBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<RechargeTelAndNetBean>> response) {
        activity.dismissLoading();
        // Each success creates a fresh PayHelper and stores it on the activity, replacing any
        // earlier one. The result listener is attached after the dialog has been shown.
        activity.payHelper = new PayHelper(activity, 4);
        // The order id is passed as returned, and getData() must be non-null here.
        activity.payHelper.showPayDialog(payType, response.body().getData().getOrderid(), amount + "", false);
        activity.payHelper.setPayCallback(new PayResultListener(this));
    }
}
