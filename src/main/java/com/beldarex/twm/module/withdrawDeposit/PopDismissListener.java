/*
 * Dismisses the withdrawal popup held by the activity when the popup's rl_pop_pay view is tapped.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.view.View;

class PopDismissListener implements View.OnClickListener {
    final CoinWithdrawActivity activity;

    PopDismissListener(CoinWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helper.dismiss();
    }
}
