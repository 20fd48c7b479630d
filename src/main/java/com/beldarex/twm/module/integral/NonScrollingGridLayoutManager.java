/*
 * A grid layout manager that always reports it cannot scroll vertically, so a RecyclerView using
 * it does not scroll vertically by itself; it also keeps a reference to a TreasureDetailActivity.
 */
package com.beldarex.twm.module.integral;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NonScrollingGridLayoutManager extends GridLayoutManager {
    final TreasureDetailActivity activity;

    NonScrollingGridLayoutManager(TreasureDetailActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
