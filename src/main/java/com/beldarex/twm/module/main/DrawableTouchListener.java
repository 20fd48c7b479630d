package com.beldarex.twm.module.main;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.utils.ClickDebouncer;

/**
 * Watches for touches on the right-hand compound drawable of the text view and requests the
 * record-audio permission.
 */
class DrawableTouchListener implements View.OnTouchListener {

    /** 持有外部类引用 */
    final HomeFragment owner;

    DrawableTouchListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView textView = (TextView) v;
        Drawable drawable = textView.getCompoundDrawables()[2];
        // Only ACTION_UP is handled, so one gesture delivers a single event.
        // ClickDebouncer gates the request.
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            //点击右侧的麦克风按钮
            if (event.getX() > textView.getWidth() - textView.getPaddingRight() - drawable.getIntrinsicWidth()) {
                if (!ClickDebouncer.isFastClick()) {
                    owner.requestRecordAudioPermission();
                }
                // Returns true even when debounced, so the view never handles a release on the
                // drawable.
                return true;
            }
        }

        return false;
    }
}
