/*
 * Click handler for the first list's return-to-top button: it smoothly scrolls ingRecycle back to
 * position 0.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

class IngReturnTopListener implements View.OnClickListener {
    final IntegralFragment integralFragment;

    IngReturnTopListener(IntegralFragment integralFragment) {
        this.integralFragment = integralFragment;
    }

    @Override
    public void onClick(View v) {
        integralFragment.ingRecycle.smoothScrollToPosition(0);
    }
}
