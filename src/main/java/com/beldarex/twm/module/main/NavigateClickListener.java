/*
 * Click handler that calls setClickListeners on the activity held by the VersionCheckCallback it
 * was created with.
 */
package com.beldarex.twm.module.main;

import android.view.View;

class NavigateClickListener implements View.OnClickListener {
    final VersionCheckCallback host;

    NavigateClickListener(VersionCheckCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.activity.setClickListeners();
    }
}
