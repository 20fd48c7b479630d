/*
 * Reacts to the outcome of a PayHelper payment on the order detail screen by showing an
 * ActionDialog. It keeps the status response and the PayHelper so the order-again listener can
 * reopen the same pay dialog with the same card-pay flag. The listeners reach the activity through
 * owner.
 */
package com.beldarex.twm.module.myOrder;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.IsCardPayBean;
import com.beldarex.twm.utils.PayHelper;
import com.beldarex.twm.view.ActionDialog;
import com.lzy.okgo.model.Response;

class GoodsPayDialogCallback implements PayHelper.PayCallback {
    final PayStatusCallback owner;
    final Response<ExResults<IsCardPayBean>> response;
    final PayHelper goodsDialog;

    GoodsPayDialogCallback(PayStatusCallback owner, Response<ExResults<IsCardPayBean>> response, PayHelper goodsDialog) {
        this.owner = owner;
        this.response = response;
        this.goodsDialog = goodsDialog;
    }

    @Override
    public void onPayFailure() {
        final ActionDialog dialog = new ActionDialog(owner.activity, 7);
        // The dialog is handed to both listeners so each can dismiss it before acting.
        dialog.setClickListenerById(R.id.tv_order_again, new GoodsOrderAgainListener(this, dialog));
        dialog.setClickListenerById(R.id.tv_cancel, new GoodsCancelListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onPayFinished() {
        final ActionDialog dialog = new ActionDialog(owner.activity, 6);
        // Only a complete button is wired here, and it leaves the detail screen for the order
        // list.
        dialog.setClickListenerById(R.id.tv_complete, new GoodsCompleteListener(this));
        dialog.show();
    }
}
