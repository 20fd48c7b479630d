/*
 * Closes the MakerActivity it was built with when the back button is clicked.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;

class MakerBackListener implements View.OnClickListener {
    final MakerActivity activity;

    MakerBackListener(MakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
