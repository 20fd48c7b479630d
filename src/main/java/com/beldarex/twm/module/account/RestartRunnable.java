/*
 * Runnable posted by IpConfirmListener that exits the app through BaseApplication.exitApp, using
 * the login fragment's context.
 */
package com.beldarex.twm.module.account;

import com.welbevia.base.app.BaseApplication;

class RestartRunnable implements Runnable {
    final IpConfirmListener owner;

    RestartRunnable(IpConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BaseApplication.exitApp(owner.activity.context);
    }
}
