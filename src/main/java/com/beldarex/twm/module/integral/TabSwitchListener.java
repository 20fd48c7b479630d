/*
 * Click handler that switches TreasureDetailActivity to its time tab. It colours the time tab
 * ic_red and shows its underline, resets the prize tab to black333 without an underline, and shows
 * the time content while hiding picLayout.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;

class TabSwitchListener implements View.OnClickListener {
    final TreasureDetailActivity activity;

    TabSwitchListener(TreasureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeTabText.setTextColor(activity.getResources().getColor(R.color.ic_red));
        activity.timeTabLine.setVisibility(View.VISIBLE);
        activity.prizeTabText.setTextColor(activity.getResources().getColor(R.color.black333));
        activity.prizeTabLine.setVisibility(View.GONE);
        activity.timeContentLayout.setVisibility(View.VISIBLE);
        activity.picLayout.setVisibility(View.GONE);
    }
}
