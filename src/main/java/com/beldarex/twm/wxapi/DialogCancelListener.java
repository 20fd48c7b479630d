/*
 * Cancel handler for the result screen's loading dialog. It passes the activity to
 * HttpUtils.cancel, and that activity is the same object WXPayEntryActivity gives as the first
 * argument to HttpUtils.post for the order query.
 */
package com.beldarex.twm.wxapi;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    private final WXPayEntryActivity activity;

    DialogCancelListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        HttpUtils.cancel(activity);
    }
}
