package com.beldarex.twm.view;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid that never scrolls vertically itself, for a list inside a scrolling parent.
 */
public class NoScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public NoScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
