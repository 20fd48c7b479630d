/*
 * Closes the dialog activity when its back icon is tapped, then reapplies the close-transition
 * animations stored on the activity.
 */
package com.beldarex.twm.module.cate.dilog;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final DilogActivity activity;

    FinishClickListener(DilogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(activity.closeEnterAnim, activity.closeExitAnim);
    }
}
