/*
 * Selects the record tab of TreasureOrderFragment. Its label turns red and its underline and
 * record list show, while the wait and finish tabs go dark with their lines and lists hidden. If
 * recordCount is 1, the empty-state layout replaces the record list.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;

class TabThreeClickListener implements View.OnClickListener {
    final TreasureOrderFragment fragment;

    TabThreeClickListener(TreasureOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.waitTv.setTextColor(fragment.getResources().getColor(R.color.black333));
        fragment.waitLine.setVisibility(View.GONE);
        fragment.waitRecycle.setVisibility(View.GONE);

        fragment.finishTv.setTextColor(fragment.getResources().getColor(R.color.black333));
        fragment.finishLine.setVisibility(View.GONE);
        fragment.finishRecycle.setVisibility(View.GONE);

        fragment.recordTv.setTextColor(fragment.getResources().getColor(R.color.ic_red));
        fragment.recordLine.setVisibility(View.VISIBLE);
        fragment.recordRecycle.setVisibility(View.VISIBLE);

        // Hidden first so that an empty state left visible by another tab does not linger.
        fragment.noDataLayout.setVisibility(View.GONE);

        if (fragment.recordCount == 1) {
            fragment.recordRecycle.setVisibility(View.GONE);
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
