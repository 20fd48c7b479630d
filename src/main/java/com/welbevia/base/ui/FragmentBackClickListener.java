/*
 * Navigation-icon click handler set by ToolbarFragment; it calls onBackPressed on the host
 * activity, so the fragment must still be attached.
 */
package com.welbevia.base.ui;

import android.app.Activity;
import android.view.View;

class FragmentBackClickListener implements View.OnClickListener {
    final ToolbarFragment fragment;

    FragmentBackClickListener(ToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((Activity) fragment.context).onBackPressed();
    }
}
