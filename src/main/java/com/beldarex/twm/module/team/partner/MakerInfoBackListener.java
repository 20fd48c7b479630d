/*
 * Finishes the MakerInfoActivity it holds when the click fires, so the user returns to the
 * previous screen.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;

class MakerInfoBackListener implements View.OnClickListener {
    final MakerInfoActivity activity;

    MakerInfoBackListener(MakerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
