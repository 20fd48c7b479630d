/*
 * Click handler that finishes the MyTeamActivity it holds whenever the view it is attached to is
 * clicked.
 */
package com.beldarex.twm.module.team;

import android.view.View;

class MyTeamBackClickListener implements View.OnClickListener {
    final MyTeamActivity activity;

    MyTeamBackClickListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
