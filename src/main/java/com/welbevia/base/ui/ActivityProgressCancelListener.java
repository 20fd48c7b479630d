/*
 * Cancel listener for the loading dialog created in BaseActivity.showLoading; when the user
 * cancels it, the owning activity is handed to HttpUtils.cancel.
 */
package com.welbevia.base.ui;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

class ActivityProgressCancelListener implements DialogInterface.OnCancelListener {
    final BaseActivity activity;

    ActivityProgressCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        HttpUtils.cancel(activity);
    }
}
