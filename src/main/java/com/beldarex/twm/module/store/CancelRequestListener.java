package com.beldarex.twm.module.store;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

/**
 * Cancelling the dialog cancels the requests tagged with the activity.
 */
class CancelRequestListener implements DialogInterface.OnCancelListener {

    final ImmediatelyPayActivity activity;

    CancelRequestListener(ImmediatelyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        HttpUtils.cancel(activity);
    }
}
