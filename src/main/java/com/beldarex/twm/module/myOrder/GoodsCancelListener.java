/*
 * Closes the pay-failure dialog that GoodsPayDialogCallback opens, leaving the user on the order
 * detail screen without retrying the payment.
 */
package com.beldarex.twm.module.myOrder;

import android.view.View;

import com.beldarex.twm.view.ActionDialog;

class GoodsCancelListener implements View.OnClickListener {
    final GoodsPayDialogCallback owner;
    final ActionDialog dialog;

    GoodsCancelListener(GoodsPayDialogCallback owner, ActionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
