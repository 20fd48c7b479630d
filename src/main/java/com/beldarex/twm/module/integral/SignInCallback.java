/*
 * Handles the reply to the order sign-in request started by OrderItemChildClickListener. Only a
 * result code of 1 leads to loadRecordOrders being called on the listener's fragment; any other
 * code changes nothing on screen.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SignInCallback extends DialogCallback<BaseResults> {
    final OrderItemChildClickListener listener;

    SignInCallback(OrderItemChildClickListener listener, Dialog d) {
        super(d);
        this.listener = listener;
    }

    @Override
    public void onError(Response<BaseResults> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        BaseResults bean = response.body();
        if (bean.getCode() == 1) {
            listener.fragment.loadRecordOrders();
        }
    }
}
