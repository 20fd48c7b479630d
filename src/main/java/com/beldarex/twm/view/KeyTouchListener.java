package com.beldarex.twm.view;

import android.view.MotionEvent;
import android.view.View;

import com.beldarex.twm.R;

/**
 * Greys the delete key while it is held and puts its icon back on release. The touch is not
 * consumed, so the key's click still fires.
 */
class KeyTouchListener implements View.OnTouchListener {
    final PayPassGridAdapter adapter;
    final int position;
    final PayPassView.PayPassCell cell;

    KeyTouchListener(PayPassGridAdapter adapter, int position, PayPassView.PayPassCell cell) {
        this.adapter = adapter;
        this.position = position;
        this.cell = cell;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cell.numberText.setBackgroundResource(R.color.graye3);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            cell.numberText.setBackgroundResource(adapter.payPassView.keys.get(position));
        }
        return false;
    }
}
