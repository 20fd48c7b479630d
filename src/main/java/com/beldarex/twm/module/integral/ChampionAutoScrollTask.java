/*
 * Advances the champion pager by one page; ChampionLoopTask posts one of these to the UI thread on
 * each cycle.
 */
package com.beldarex.twm.module.integral;

class ChampionAutoScrollTask implements Runnable {
    final ChampionLoopTask task;

    ChampionAutoScrollTask(ChampionLoopTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.integralFragment.viewPager.setCurrentItem(task.callback.integralFragment.viewPager.getCurrentItem() + 1);
    }
}
