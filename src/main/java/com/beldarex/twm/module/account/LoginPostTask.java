/*
 * Runnable that calls the login fragment's autoLogin, so the call can be posted for later.
 */
package com.beldarex.twm.module.account;

class LoginPostTask implements Runnable {
    final LoginFragment activity;

    LoginPostTask(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.autoLogin();
    }
}
