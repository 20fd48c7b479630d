/*
 * Runnable that repeats the stored-credential login on MainActivity when the handler runs it.
 */
package com.beldarex.twm.module.main;

class AutoLoginTask implements Runnable {
    final MainActivity activity;

    AutoLoginTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.login();
    }
}
