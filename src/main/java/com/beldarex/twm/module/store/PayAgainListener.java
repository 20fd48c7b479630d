/*
 * Retry handler for the payment-failed dialog. It closes that dialog, then reopens the payment
 * dialog for the same order id and the activity's payMoney, reached through the owner chain.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;

class PayAgainListener implements View.OnClickListener {

    final OrderActionCallback owner;
    final ActionDialog dialog;

    PayAgainListener(OrderActionCallback owner, ActionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.helper.showPayDialog(R.id.tv_goods_pay, owner.orderId,
                "" + owner.owner.activity.payMoney, false);
    }
}
