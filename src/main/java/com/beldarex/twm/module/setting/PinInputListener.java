/*
 * Receives the finished PIN from the keyboard widget and, after a one-second delay on the main
 * handler, hands it to DelayedPinRunnable for checking.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.view.pay.widget.KeyboardView;
import com.welbevia.base.app.BaseApplication;

class PinInputListener implements KeyboardView.KeyboardListener {

    final FingerPayFragment fragment;

    PinInputListener(FingerPayFragment f) {

        fragment = f;
    }

    @Override
    public void onInputComplete(String pin) {

        BaseApplication.mainHandler.postDelayed(new DelayedPinRunnable(this, pin), 1000);
    }
}
