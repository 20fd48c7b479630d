/*
 * Handles the order-submission response from CateIndentActivity by opening PayActivity for the new
 * order. The order id and amount are taken from the server's reply, not from the checkout screen.
 * The stored card and coupon lists from the same reply are passed along as parcelable lists.
 */
package com.beldarex.twm.module.cate;

import android.app.Dialog;
import android.content.Intent;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.OrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class CateIndentPayCallback extends DialogCallback<ExResults<OrderBean>> {
    final CateIndentActivity activity;

    CateIndentPayCallback(CateIndentActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<OrderBean>> response) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("isCardPay", false);
        intent.putExtra("orderId", response.body().getData().getOrder_id());
        intent.putExtra("payType", 1);
        intent.putExtra("price", response.body().getData().getOrder_amount());
        intent.putExtra("chu", activity.allAvailable);
        // The raw ArrayList cast needs the response's lists to be ArrayList instances; any other
        // List type throws ClassCastException here.
        intent.putParcelableArrayListExtra("storedCardList", (ArrayList) response.body().getData().getStoredCardList());
        intent.putParcelableArrayListExtra("storedCouponList", (ArrayList) response.body().getData().getStoredCouponList());
        activity.startActivity(intent);
    }
}
