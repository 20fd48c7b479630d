/*
 * Switches TreasureDetailActivity to its prize tab. The time tab's label goes dark and its
 * underline hides, the prize tab's label turns red and its underline shows, and picLayout takes
 * the place of timeContentLayout.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;

class PrizeTabClickListener implements View.OnClickListener {
    final TreasureDetailActivity activity;

    PrizeTabClickListener(TreasureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeTabText.setTextColor(activity.getResources().getColor(R.color.black333));
        activity.timeTabLine.setVisibility(View.GONE);

        activity.prizeTabText.setTextColor(activity.getResources().getColor(R.color.ic_red));
        activity.prizeTabLine.setVisibility(View.VISIBLE);

        activity.timeContentLayout.setVisibility(View.GONE);
        activity.picLayout.setVisibility(View.VISIBLE);
    }
}
