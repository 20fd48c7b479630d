/*
 * Watches key presses on a StoreActivity view. It always returns false, so every key event
 * continues to the view's own handling.
 */
package com.beldarex.twm.module.store;

import android.view.KeyEvent;
import android.view.View;

class StoreKeyListener implements View.OnKeyListener {

    final StoreActivity activity;

    StoreKeyListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == 66) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

        }
        return false;
    }
}
