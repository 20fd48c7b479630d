/*
 * Calls StoreInfoActivity.login when run, so the login can be posted or delayed as a Runnable.
 */
package com.beldarex.twm.module.store;

class StoreInfoRefreshRunnable implements Runnable {

    final StoreInfoActivity activity;


    StoreInfoRefreshRunnable(StoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.login();
    }
}
