package com.beldarex.twm.view;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with.
 */
class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
