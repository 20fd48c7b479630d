/*
 * Click listener that closes the pay screen by finishing PayActivity.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

/**
 * 关闭Activity
 */
class CloseActivityListener implements View.OnClickListener {

    private final PayActivity activity;

    CloseActivityListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
