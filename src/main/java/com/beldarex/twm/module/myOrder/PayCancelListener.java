/*
 * Closes the dialog shown by PayDialogCallback.onSuccess without starting another payment, leaving
 * the user on the order detail screen.
 */
package com.beldarex.twm.module.myOrder;

import android.view.View;

import com.beldarex.twm.view.ActionDialog;

class PayCancelListener implements View.OnClickListener {
    final PayDialogCallback owner;
    final ActionDialog dialog;

    PayCancelListener(PayDialogCallback owner, ActionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
