/*
 * Runs on the main handler after PasswordInputListener's delay: it shows loading, submits the
 * typed password in "pwd" mode so it is MD5-hashed, then dismisses the popup.
 */
package com.beldarex.twm.module.withdrawDeposit;

class DelayedPasswordSubmit implements Runnable {
    final PasswordInputListener listener;
    final String password;

    DelayedPasswordSubmit(PasswordInputListener listener, String password) {
        this.listener = listener;
        this.password = password;
    }

    @Override
    public void run() {
        listener.activity.showLoading();
        CoinWithdrawActivity.postWithdraw(listener.activity, "pwd", password);
        listener.activity.helper.dismiss();
    }
}
