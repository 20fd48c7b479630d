/*
 * Click handler that finishes the given DialogActivity whenever the view it is attached to is
 * clicked.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    final DialogActivity activity;

    DialogCloseClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
