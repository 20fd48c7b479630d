/*
 * Selects the wait tab of TreasureOrderFragment. Its label turns red and its underline and wait
 * list show, while the finish and record tabs go dark with their lines and lists hidden. If
 * waitCount is 1, which TreasureOrderListCallback sets on an empty reply, the empty-state layout
 * replaces the wait list.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;

class TabOneClickListener implements View.OnClickListener {
    final TreasureOrderFragment fragment;

    TabOneClickListener(TreasureOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.waitTv.setTextColor(fragment.getResources().getColor(R.color.ic_red));
        fragment.waitLine.setVisibility(View.VISIBLE);
        fragment.waitRecycle.setVisibility(View.VISIBLE);

        fragment.finishTv.setTextColor(fragment.getResources().getColor(R.color.black333));
        fragment.finishLine.setVisibility(View.GONE);
        fragment.finishRecycle.setVisibility(View.GONE);

        fragment.recordTv.setTextColor(fragment.getResources().getColor(R.color.black333));
        fragment.recordLine.setVisibility(View.GONE);
        fragment.recordRecycle.setVisibility(View.GONE);

        // Hidden first so that an empty state left visible by another tab does not linger.
        fragment.noDataLayout.setVisibility(View.GONE);

        if (fragment.waitCount == 1) {
            fragment.waitRecycle.setVisibility(View.GONE);
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
