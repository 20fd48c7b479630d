/*
 * Click handler that closes the given ActionDialog. OrderActionCallback attaches it to the cancel
 * button of the payment-failed dialog, so the user can leave without retrying.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.view.ActionDialog;

class DismissDialogListener implements View.OnClickListener {

    final OrderActionCallback owner;
    final ActionDialog dialog;

    DismissDialogListener(OrderActionCallback owner, ActionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
