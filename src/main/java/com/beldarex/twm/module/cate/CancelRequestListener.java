package com.beldarex.twm.module.cate;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

/**
 * 取消网络请求
 */
class CancelRequestListener implements DialogInterface.OnCancelListener {

    private final PayActivity activity;

    CancelRequestListener(PayActivity activity) {
        this.activity = activity;
    }

    /**
     * Called on cancel only, not on a plain dismiss, so closing the dialog normally cancels
     * nothing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        HttpUtils.cancel(activity);
    }
}
