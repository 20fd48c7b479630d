/*
 * Receives the completed password from the popup's PayView and schedules DelayedPasswordSubmit on
 * the application's main handler 1000 ms later, keeping the typed text for that task.
 */
package com.beldarex.twm.module.withdrawDeposit;

import com.beldarex.twm.view.pay.widget.KeyboardView;
import com.welbevia.base.app.BaseApplication;

class PasswordInputListener implements KeyboardView.KeyboardListener {
    final CoinWithdrawActivity activity;

    PasswordInputListener(CoinWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputComplete(String text) {
        BaseApplication.mainHandler.postDelayed(new DelayedPasswordSubmit(this, text), 1000);
    }
}
