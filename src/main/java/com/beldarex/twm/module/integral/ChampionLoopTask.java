/*
 * Runs on its own thread. Every 2 seconds it posts a one-page pager advance to the UI thread, and
 * it stops once the fragment clears loopRunning.
 */
package com.beldarex.twm.module.integral;

import com.welbevia.base.http.HttpUtils;

class ChampionLoopTask implements Runnable {
    final ChampionCallback callback;

    ChampionLoopTask(ChampionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.integralFragment.loopRunning = true;
        while (callback.integralFragment.loopRunning) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // View changes must happen on the UI thread, so the scroll is posted there rather than
            // done here.
            HttpUtils.runOnUiThread(new ChampionAutoScrollTask(this));
        }
    }
}
