/*
 * Shows the first list's return-to-top button whenever ingRecycle has scrolled past its first
 * item, and hides it otherwise.
 */
package com.beldarex.twm.module.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class IngScrollListener extends RecyclerView.OnScrollListener {
    final IntegralFragment integralFragment;

    IngScrollListener(IntegralFragment integralFragment) {
        this.integralFragment = integralFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // findFirstVisibleItemPosition gives -1 for an empty list, so the button is hidden then
        // too. INVISIBLE keeps the button's layout space.
        if (integralFragment.ingLayoutManager.findFirstVisibleItemPosition() >= 1) {
            integralFragment.returnTopTv.setVisibility(View.VISIBLE);
        } else {
            integralFragment.returnTopTv.setVisibility(View.INVISIBLE);
        }
    }
}
