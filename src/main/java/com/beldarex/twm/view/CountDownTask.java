package com.beldarex.twm.view;

import java.util.TimerTask;

/**
 * One tick a second on the Timer's thread, handed to the button's handler.
 */
class CountDownTask extends TimerTask {
    final CountDownButton button;

    CountDownTask(CountDownButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.handler.sendEmptyMessage(0);
    }
}
