/*
 * Click listener that closes the category screen by finishing CateActivity, for example from a
 * close button.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

class CateCloseListener implements View.OnClickListener {

    private final CateActivity activity;

    CateCloseListener(CateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
