/*
 * Builds a four-by-three grid of text keys from one character string and hands the shown text of
 * each tapped key to the PayView linked through PayView.setKeyBoardView. PayView recognises the
 * delete key only by its label DELETE, so the label set here and the check in PayView.onKey must
 * stay the same.
 */
package com.beldarex.twm.view.pay.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number keys in four rows: 1-9, then a blank key, 0 and the delete key. Each key goes to the
 * PayView the keyboard is given to.
 */
public class KeyboardView extends LinearLayout implements View.OnClickListener {
    /**
     * Read row by row at index row * 3 + column, so row 3, column 1 gives index 10, the '0'.
     */
    private static final String KEYS = "123456789 0<";
    static final String DELETE = "删除";
    PayView payView;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFE3E3E3);
        float density = getResources().getDisplayMetrics().density;
        for (int row = 0; row < 4; row++) {
            LinearLayout keys = new LinearLayout(context);
            for (int column = 0; column < 3; column++) {
                char key = KEYS.charAt(row * 3 + column);
                TextView keyView = new TextView(context);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(22);
                keyView.setTextColor(0xFF333333);
                // Trimming turns the blank key's space into empty text, so that key shows nothing.
                keyView.setText(key == '<' ? DELETE : String.valueOf(key).trim());
                // The blank key gets no white background and no listener, so taps on it do
                // nothing.
                if (key != ' ') {
                    keyView.setBackgroundColor(Color.WHITE);
                    keyView.setOnClickListener(this);
                }
                // A width of 0 with weight 1 splits each row into three equal keys; the height is
                // 52 dp in pixels, e.g. 156 px at density 3.
                LayoutParams params = new LayoutParams(0, (int) (52 * density), 1);
                params.setMargins(1, 1, 1, 1);
                keys.addView(keyView, params);
            }
            addView(keys);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps made before a PayView is linked are dropped.
        if (payView != null) {
            payView.onKey(((TextView) view).getText().toString());
        }
    }

    public interface KeyboardListener {
        void onInputComplete(String text);
    }
}
