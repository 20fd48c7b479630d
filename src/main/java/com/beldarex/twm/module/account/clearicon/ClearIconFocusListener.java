/*
 * Shows a clear icon on the right of an EditText only while it has focus, and keeps its left
 * drawable in both states; ClearIconTouchListener then empties the text when that right icon is
 * tapped.
 */
package com.beldarex.twm.module.account.clearicon;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.beldarex.twm.R;

/**
 * 获得焦点时在输入框右侧显示清除图标
 */
public class ClearIconFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        // Index 0 is the left drawable. It is re-applied in both branches so the left icon
        // survives each focus change, and v must be an EditText for the cast above.
        Drawable clear = editText.getCompoundDrawables()[0];
        //setCompoundDrawables 不会自动设置大小，需先 setBounds
        clear.setBounds(0, 0, clear.getMinimumWidth(), clear.getMinimumHeight());
        Drawable iconfont_clear = ContextCompat.getDrawable(v.getContext(), R.drawable.ic_clear_text);
        //setCompoundDrawables 不会自动设置大小，需先 setBounds
        iconfont_clear.setBounds(0, 0, iconfont_clear.getMinimumWidth(), iconfont_clear.getMinimumHeight());

        if (hasFocus) {
            editText.setCompoundDrawables(clear, null, iconfont_clear, null);
        } else {
            editText.setCompoundDrawables(clear, null, null, null);
        }
    }
}
