/*
 * Navigation-icon click handler set by ToolbarActivity; it forwards the click to the activity's
 * onBackPressed.
 */
package com.welbevia.base.ui;

import android.view.View;

class ActivityBackClickListener implements View.OnClickListener {
    final ToolbarActivity activity;

    ActivityBackClickListener(ToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
