/*
 * Click handler that calls finish on the MyRecommendActivity it was built with, whichever view was
 * clicked.
 */
package com.beldarex.twm.module.team;

import android.view.View;

class MyRecommendBackClickListener implements View.OnClickListener {
    final MyRecommendActivity activity;

    MyRecommendBackClickListener(MyRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
