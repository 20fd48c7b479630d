/*
 * Retries a goods payment from the failure dialog: it dismisses the dialog and reopens the pay
 * dialog on the same PayHelper, reaching the activity through the callback's owner chain.
 */
package com.beldarex.twm.module.myOrder;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;

class GoodsOrderAgainListener implements View.OnClickListener {
    final GoodsPayDialogCallback owner;
    final ActionDialog dialog;

    GoodsOrderAgainListener(GoodsPayDialogCallback owner, ActionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //记得看下是否是支持一卡通支付
        if (owner.response.body().getData().getStatus().equals("01")) {
            owner.goodsDialog.showPayDialog(R.id.tv_button, owner.owner.activity.orderId, owner.owner.activity.order.getGoods_amount() + "", true);
        } else {
            owner.goodsDialog.showPayDialog(R.id.tv_button, owner.owner.activity.orderId, owner.owner.activity.order.getGoods_amount() + "", false);
        }
    }
}
