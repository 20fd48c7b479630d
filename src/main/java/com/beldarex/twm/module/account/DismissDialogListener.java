/*
 * Closes the ActionDialog it was built with whenever the bound view is tapped; it also holds the
 * LoginFragment passed alongside the dialog.
 */
package com.beldarex.twm.module.account;

import android.view.View;

import com.beldarex.twm.view.ActionDialog;

class DismissDialogListener implements View.OnClickListener {
    final LoginFragment activity;
    final ActionDialog dialog;

    DismissDialogListener(LoginFragment activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
