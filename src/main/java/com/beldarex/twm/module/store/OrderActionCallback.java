/*
 * Reacts to the outcome of paying an order. On success it shows a completion dialog whose button
 * opens the order screen. On failure it offers to pay again through the same PayHelper and order
 * id, or to cancel.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.PayHelper;
import com.beldarex.twm.view.ActionDialog;

class OrderActionCallback implements PayHelper.PayCallback {

    final CreateOrderCallback owner;
    final PayHelper helper;
    final String orderId;

    OrderActionCallback(CreateOrderCallback owner, PayHelper helper, String orderId) {
        this.owner = owner;
        this.helper = helper;
        this.orderId = orderId;
    }

    @Override
    public void onPayFinished() {
        // dialog type 6: order completed
        ActionDialog actionDialog = new ActionDialog(owner.activity, 6);
        // ViewOrderListener reaches the pay activity through owner, which is why this callback
        // keeps its CreateOrderCallback.
        actionDialog.setClickListenerById(R.id.tv_complete, new ViewOrderListener(this));
        actionDialog.show();
    }

    @Override
    public void onPayFailure() {
        // dialog type 7: payment failed, offer to pay again
        ActionDialog actionDialog = new ActionDialog(owner.activity, 7);
        actionDialog.setClickListenerById(R.id.tv_order_again, new PayAgainListener(this, actionDialog));
        actionDialog.setClickListenerById(R.id.tv_cancel, new DismissDialogListener(this, actionDialog));
        actionDialog.show();
    }
}
