package com.beldarex.twm.view;

import android.os.Handler;
import android.os.Message;

/**
 * Runs each tick of CountDownTask on the button's thread: shows the seconds left, and once they
 * run out puts the button back to idle.
 */
class CountDownHandler extends Handler {
    final CountDownButton button;

    CountDownHandler(CountDownButton button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        if (button.remainingSeconds > 0) {
            button.setText(String.format(button.countDownFormat, button.remainingSeconds));
            button.remainingSeconds--;
        } else {
            // A tick that arrives after stop finds -1 here; resetToIdle does nothing then.
            button.resetToIdle();
        }
    }
}
