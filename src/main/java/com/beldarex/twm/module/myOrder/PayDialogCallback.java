/*
 * Reacts to the outcome of a PayHelper2 payment on the order detail screen. onSuccess shows the
 * dialog with order-again and cancel buttons. onFailure clears the cart and shows the dialog whose
 * button returns to the order list. Both hide the activity's loading indicator after showing their
 * dialog.
 */
package com.beldarex.twm.module.myOrder;

import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.IsCardPayBean;
import com.beldarex.twm.utils.PayHelper2;
import com.beldarex.twm.view.ActionDialog;
import com.lzy.okgo.model.Response;

class PayDialogCallback implements PayHelper2.PayCallback {
    final PayStatusCallback owner;
    /**
     * Kept so a retry can re-read the card-pay status without another request.
     */
    final Response<ExResults<IsCardPayBean>> response;
    final PayHelper2 payDialog;

    PayDialogCallback(PayStatusCallback owner, Response<ExResults<IsCardPayBean>> response, PayHelper2 payDialog) {
        this.owner = owner;
        this.response = response;
        this.payDialog = payDialog;
    }

    @Override
    public void onSuccess() {
        final ActionDialog dialog = new ActionDialog(owner.activity, 7);
        dialog.setClickListenerById(R.id.tv_order_again, new PayOrderAgainListener(this, dialog));

        dialog.setClickListenerById(R.id.tv_cancel, new PayCancelListener(this, dialog));
        dialog.show();

        owner.activity.dismissLoading();

    }

    @Override
    public void onFailure() {
        // The cart is cleared before the dialog appears, whichever button the user presses next.
        CartManager.getInstance().clear();
        final ActionDialog dialog = new ActionDialog(owner.activity, 6);
        dialog.setClickListenerById(R.id.tv_complete, new ReturnToOrdersListener(this));
        dialog.show();

        owner.activity.dismissLoading();
    }
}
