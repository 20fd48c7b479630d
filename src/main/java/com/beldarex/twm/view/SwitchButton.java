/*
 * Draws a pill-shaped track, in the theme colour when on and grey when off, with a white knob at
 * the right or left end. The state lives in one flag that both performClick and setChecked change.
 */
package com.beldarex.twm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.beldarex.twm.R;

/**
 * On/off switch. A tap flips it and tells the CheckedChangeListener; setChecked does not.
 */
public class SwitchButton extends View {
    private boolean checked;
    private CheckedChangeListener listener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, taps do not reach performClick.
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Flips before notifying, so the listener gets the new state; super then runs any
        // OnClickListener.
        setChecked(!checked);
        if (listener != null) {
            listener.onCheckedChanged(checked);
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(checked ? ContextCompat.getColor(getContext(), R.color.theme) : ContextCompat.getColor(getContext(), R.color.blacke5));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob's radius is 2 px less than half the height, leaving a 2 px rim, and its centre
        // sits one radius in from either end.
        canvas.drawCircle(checked ? getWidth() - radius : radius, radius, radius - 2, paint);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
