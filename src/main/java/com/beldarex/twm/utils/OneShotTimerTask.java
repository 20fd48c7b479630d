package com.beldarex.twm.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task once, then cancels the timer it was scheduled on, so the timer's thread ends.
 */
public class OneShotTimerTask extends TimerTask {
    private final TimerTask task;
    private final Timer timer;

    public OneShotTimerTask(TimerTask task, Timer timer) {
        this.task = task;
        this.timer = timer;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            timer.cancel();
        }
    }
}
