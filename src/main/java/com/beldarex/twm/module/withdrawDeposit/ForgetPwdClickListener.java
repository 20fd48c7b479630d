/*
 * Handles the forgot-password link in the withdrawal popup: it opens the reset flow, then
 * dismisses the popup the activity currently holds.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.view.View;

class ForgetPwdClickListener implements View.OnClickListener {
    final CoinWithdrawActivity activity;

    ForgetPwdClickListener(CoinWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goForgetPwd();
        activity.helper.dismiss();
    }
}
