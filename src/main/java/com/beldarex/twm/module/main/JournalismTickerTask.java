/*
 * Rotates the host's two headline switchers. Each run shows the next two news items, wraps the
 * shared index by modulo and posts itself again on the main handler after 2000 ms. A null or empty
 * list returns without reposting, which ends the cycle.
 */
package com.beldarex.twm.module.main;

import com.welbevia.base.app.BaseApplication;

class JournalismTickerTask implements Runnable {
    final HomeFragment host;

    JournalismTickerTask(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.journalismList == null || host.journalismList.size() == 0) return;
        host.bulletinSwitcher.setText(host.journalismList.get((host.headlineIndex++) % host.journalismList.size()).getText());
        host.bulletinSwitcher2.setText(host.journalismList.get((host.headlineIndex++) % host.journalismList.size()).getText());
        BaseApplication.mainHandler.postDelayed(this, 2000);
    }
}
