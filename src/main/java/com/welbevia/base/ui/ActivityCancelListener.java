/*
 * Cancel listener attached to cancelable dialogs from BaseActivity.createLoadingDialog; on cancel
 * it passes the activity to HttpUtils.cancel.
 */
package com.welbevia.base.ui;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

class ActivityCancelListener implements DialogInterface.OnCancelListener {
    final BaseActivity activity;

    ActivityCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        HttpUtils.cancel(activity);
    }
}
