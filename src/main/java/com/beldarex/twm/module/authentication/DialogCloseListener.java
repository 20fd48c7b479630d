/*
 * Closes the rule dialog activity when its close button is tapped, returning to the step that
 * opened it.
 */
package com.beldarex.twm.module.authentication;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

  final AuthenticationDialogActivity dialog;

  DialogCloseListener(AuthenticationDialogActivity dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.finish();
  }

}
