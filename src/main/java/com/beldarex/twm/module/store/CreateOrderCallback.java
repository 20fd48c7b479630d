/*
 * Handles the create-order response. It takes the new order id from the response body and opens a
 * payment dialog for that order, using the activity's payMoney as the amount. It then attaches an
 * OrderActionCallback to react to the payment outcome.
 */
package com.beldarex.twm.module.store;

import android.app.Dialog;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.OrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.PayHelper;
import com.lzy.okgo.model.Response;

class CreateOrderCallback extends DialogCallback<ExResults<OrderBean>> {

    final ImmediatelyPayActivity activity;

    CreateOrderCallback(ImmediatelyPayActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<OrderBean>> response) {
        OrderBean result = response.body().getData();
        String orderId = result.getOrder_id();
        PayHelper payFunction = new PayHelper(activity, 2);
        payFunction.showPayDialog(R.id.tv_goods_pay, orderId, "" + activity.payMoney, false);
        // The same PayHelper and order id are passed on, so a failed payment can reopen the dialog
        // for this order.
        payFunction.setPayCallback(new OrderActionCallback(this, payFunction, orderId));
    }
}
