/*
 * Keeps the typed digits in a StringBuilder that onKey grows or shrinks as KeyboardView reports
 * key texts, and draws one filled dot for each digit. Keys arrive only after setKeyBoardView has
 * linked a keyboard, and the listener is read at the moment the sixth digit is appended.
 */
package com.beldarex.twm.view.pay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six boxes for a pay password typed on a KeyboardView: a dot in each box filled. The sixth
 * digit reports the password to the KeyboardListener.
 */
public class PayView extends View {
    private static final int LENGTH = 6;
    private StringBuilder password = new StringBuilder();
    private KeyboardView.KeyboardListener listener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF333333);
    }

    public void setKeyBoardView(KeyboardView keyboardView) {
        keyboardView.payView = this;
    }

    public void setOnCompleteInputListener(KeyboardView.KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Delete on an empty password does nothing. Digits beyond six are dropped. The listener fires
     * only on the append that reaches six, so deleting one digit and typing another fires it
     * again.
     */
    void onKey(String key) {
        if (key.equals(KeyboardView.DELETE)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
            if (password.length() == LENGTH && listener != null) {
                listener.onInputComplete(password.toString());
            }
        }
        // Redraws after every key, even one that changed nothing.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Splits the width inside the 1 px border into six boxes, e.g. a width of 602 gives 100 px
        // per box.
        float box = (getWidth() - 2f) / LENGTH;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(1 + box * i, 1, 1 + box * i, getHeight() - 1, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < password.length(); i++) {
            // Dot i is centred in box i, e.g. x = 51 for the first box at width 602; its radius is
            // one eighth of the smaller of box width and view height.
            canvas.drawCircle(1 + box * (i + 0.5f), getHeight() / 2f, Math.min(box, getHeight()) / 8, paint);
        }
    }
}
