/*
 * Turns a press and hold on a view into calls to CommandActivity: startListening on touch down,
 * and stopListening on release or cancel.
 */
package com.beldarex.twm.module.command;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按住说话: pressing starts listening, lifting or cancelling the touch stops it.
 */
class SpeechTouchListener implements View.OnTouchListener {
    private final CommandActivity activity;

    SpeechTouchListener(CommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.startListening();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.stopListening();
                break;
        }
        // Returning true consumes every event, including ACTION_DOWN, so the view goes on getting
        // the up or cancel event of the same gesture.
        return true;
    }
}
