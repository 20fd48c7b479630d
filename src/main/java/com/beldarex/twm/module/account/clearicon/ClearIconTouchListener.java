/*
 * Empties a non-empty EditText when a touch is released over its right compound drawable, such as
 * the icon ClearIconFocusListener adds on focus.
 */
package com.beldarex.twm.module.account.clearicon;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 输入框清除按钮
 */
public class ClearIconTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EditText editText = (EditText) v;
        String text = editText.getText().toString();

        if (text.length() > 0) {
            Drawable clear = editText.getCompoundDrawables()[2];
            if (clear == null) {
                return false;
            }
            int action = event.getAction();
            // 仅在抬起时处理，点在右侧图标区域内则清空
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }

            // The hit test uses x only: with width 600, right padding 20 and a 48-wide icon, a
            // release at x > 532 clears the text.
            if (event.getX() > editText.getWidth()
                    - editText.getPaddingRight()
                    - clear.getIntrinsicWidth()) {
                editText.setText("");
            }
        }
        // Always returns false, so the EditText still gets the event for focus and cursor
        // handling.
        return false;
    }
}
