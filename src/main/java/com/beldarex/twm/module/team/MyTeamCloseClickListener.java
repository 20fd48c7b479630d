/*
 * Click handler that closes its MyTeamActivity by calling finish, the same action the back
 * listener takes.
 */
package com.beldarex.twm.module.team;

import android.view.View;

class MyTeamCloseClickListener implements View.OnClickListener {
    final MyTeamActivity activity;

    MyTeamCloseClickListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
