/*
 * Click handler for the second list's return-to-top button: it smoothly scrolls jjRecycle back to
 * position 0.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

class JjReturnTopListener implements View.OnClickListener {
    final IntegralFragment integralFragment;

    JjReturnTopListener(IntegralFragment integralFragment) {
        this.integralFragment = integralFragment;
    }

    @Override
    public void onClick(View v) {
        integralFragment.jjRecycle.smoothScrollToPosition(0);
    }
}
