/*
 * Retries a PayHelper2 payment. It dismisses the dialog and calls pay again on the same helper,
 * using the same order id and the amount from the activity's launch intent.
 */
package com.beldarex.twm.module.myOrder;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.MoneyUtils;
import com.beldarex.twm.view.ActionDialog;

class PayOrderAgainListener implements View.OnClickListener {
    final PayDialogCallback owner;
    final ActionDialog dialog;

    PayOrderAgainListener(PayDialogCallback owner, ActionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //记得看下是否是支持一卡通支付
        if (owner.response.body().getData().getStatus().equals("01")) {
            // If the Order_amount extra is missing, 0 is used before MoneyUtils formats it.
            owner.payDialog.pay(R.id.tv_button, owner.owner.activity.orderId, MoneyUtils.formatMoney(owner.owner.activity.getIntent().getDoubleExtra("Order_amount", 0)) + "", true);

        } else {
            owner.payDialog.pay(R.id.tv_button, owner.owner.activity.orderId, MoneyUtils.formatMoney(owner.owner.activity.getIntent().getDoubleExtra("Order_amount", 0)) + "", false);
        }
    }
}
