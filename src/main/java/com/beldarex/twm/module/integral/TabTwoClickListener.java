/*
 * Selects the finish tab of TreasureOrderFragment. Its label turns red and its underline and
 * finish list show, while the wait and record tabs go dark with their lines and lists hidden. If
 * finishCount is 1, which TreasureOrderSecondListCallback sets on an empty reply, the empty-state
 * layout replaces the finish list.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;

class TabTwoClickListener implements View.OnClickListener {
    final TreasureOrderFragment fragment;

    TabTwoClickListener(TreasureOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.waitTv.setTextColor(fragment.getResources().getColor(R.color.black333));
        fragment.waitLine.setVisibility(View.GONE);
        fragment.waitRecycle.setVisibility(View.GONE);

        fragment.finishTv.setTextColor(fragment.getResources().getColor(R.color.ic_red));
        fragment.finishLine.setVisibility(View.VISIBLE);
        fragment.finishRecycle.setVisibility(View.VISIBLE);

        fragment.recordTv.setTextColor(fragment.getResources().getColor(R.color.black333));
        fragment.recordLine.setVisibility(View.GONE);
        fragment.recordRecycle.setVisibility(View.GONE);

        // Hidden first so that an empty state left visible by another tab does not linger.
        fragment.noDataLayout.setVisibility(View.GONE);

        if (fragment.finishCount == 1) {
            fragment.finishRecycle.setVisibility(View.GONE);
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
