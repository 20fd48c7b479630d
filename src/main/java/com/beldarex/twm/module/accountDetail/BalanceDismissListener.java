/*
 * Runs however the type popup closes, and puts the down arrow back on the type label that
 * showTypeFilter switched to an up arrow.
 */
package com.beldarex.twm.module.accountDetail;

import android.widget.PopupWindow;

import com.beldarex.twm.R;

class BalanceDismissListener implements PopupWindow.OnDismissListener {
    final BalanceDetailActivity activity;

    BalanceDismissListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
    }
}
