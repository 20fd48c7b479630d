package com.beldarex.twm.module.store;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

/**
 * Cancelling the dialog calls HttpUtils.cancel with this listener object as its argument.
 */
class CancelRequestListener implements DialogInterface.OnCancelListener {

    final ImmediatelyPayActivity activity;

    CancelRequestListener(ImmediatelyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        HttpUtils.cancel(this);
    }
}
