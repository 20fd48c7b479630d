/*
 * Dismisses the given ActionDialog on click; PayDialogCallback.onSuccess attaches it to that
 * dialog's tv_cancel view.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.beldarex.twm.view.ActionDialog;

class DialogDismissClickListener implements View.OnClickListener{
  final PayDialogCallback parent;
  final ActionDialog dialog;

  DialogDismissClickListener(PayDialogCallback parent, ActionDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
