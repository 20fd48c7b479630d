/*
 * Handles the card-pay status response for an order and starts payment in one of three ways,
 * chosen by the order type. Type "20" opens PayActivity with the order details as extras. Type
 * "21" runs a PayHelper2 payment, and any other type shows a PayHelper pay dialog. In the two
 * helper branches, a result callback is built from this object, the response and the helper, so
 * later dialogs can reach the activity and repeat the same call.
 */
package com.beldarex.twm.module.myOrder;

import android.app.Dialog;
import android.content.Intent;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.IsCardPayBean;
import com.beldarex.twm.module.cate.PayActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.beldarex.twm.utils.PayHelper;
import com.beldarex.twm.utils.PayHelper2;
import com.lzy.okgo.model.Response;

class PayStatusCallback extends DialogCallback<ExResults<IsCardPayBean>> {
    /**
     * Shared with every callback and listener built from here, which read orderId, order and the
     * launch intent through it.
     */
    final OrderDetailActivity activity;


    PayStatusCallback(OrderDetailActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<IsCardPayBean>> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<IsCardPayBean>> response) {
        if (activity.order.getOrder_type().equals("20")) {
            Intent intent = new Intent(activity, PayActivity.class);
            // Status "01" sets isCardPay to true, and any other status sets it to false.
            if (response.body().getData().getStatus().equals("01")) {
                intent.putExtra("isCardPay", true);
            } else {
                intent.putExtra("isCardPay", false);
            }
            intent.putExtra("orderId", activity.orderId);
            intent.putExtra("payType", 1);
            // The price comes from the Order_amount launch extra, or 0 if it is absent, not from
            // the order bean.
            intent.putExtra("price", activity.getIntent().getDoubleExtra("Order_amount", 0));
            intent.putExtra("chu", activity.getIntent().getBooleanExtra("chu", false));
            // Each stored list is copied only when the launch intent carries it.
            if (activity.getIntent()
                    .getParcelableArrayListExtra("storedCardList") != null) {
                intent.putParcelableArrayListExtra("storedCardList",
                        activity.getIntent().getParcelableArrayListExtra("storedCardList"));
            }
            if (activity.getIntent()
                    .getParcelableArrayListExtra("storedCouponList") != null) {
                intent.putParcelableArrayListExtra("storedCouponList",
                        activity.getIntent().getParcelableArrayListExtra("storedCouponList"));
            }
            activity.startActivity(intent);
        } else if (activity.order.getOrder_type().equals("21")) {
            // This branch formats the intent amount with MoneyUtils. The fallback branch instead
            // passes the order's goods amount unformatted.
            PayHelper2 payHelper2 = new PayHelper2(activity, 1);
            if (response.body().getData().getStatus().equals("01")) {
                payHelper2.pay(R.id.tv_button, activity.orderId, MoneyUtils.formatMoney(activity.getIntent().getDoubleExtra("Order_amount", 0)) + "", true);
            } else {
                payHelper2.pay(R.id.tv_button, activity.orderId, MoneyUtils.formatMoney(activity.getIntent().getDoubleExtra("Order_amount", 0)) + "", false);
            }
            // The callback keeps the response and this helper, so a retry reuses the same helper
            // and card-pay flag.
            payHelper2.setPayListener(new PayDialogCallback(this, response, payHelper2));


        } else {
            PayHelper payHelper = new PayHelper(activity, 3);
            if (response.body().getData().getStatus().equals("01")) {
                payHelper.showPayDialog(R.id.tv_button, activity.orderId, activity.order.getGoods_amount() + "", true);
            } else {
                payHelper.showPayDialog(R.id.tv_button, activity.orderId, activity.order.getGoods_amount() + "", false);
            }
            // The same wiring as the PayHelper2 branch, but with GoodsPayDialogCallback and
            // setPayCallback.
            payHelper.setPayCallback(new GoodsPayDialogCallback(this, response, payHelper));
        }

    }
}
