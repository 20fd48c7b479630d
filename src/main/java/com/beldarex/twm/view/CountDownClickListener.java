package com.beldarex.twm.view;

import android.view.View;

/**
 * Passes a tap on the button to its CountDownListener, if one is set.
 */
class CountDownClickListener implements View.OnClickListener {
    final CountDownButton button;

    CountDownClickListener(CountDownButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button.countDownListener != null) {
            button.countDownListener.onClick();
        }
    }
}
