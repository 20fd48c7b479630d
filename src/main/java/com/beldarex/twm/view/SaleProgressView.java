/*
 * Draws a rounded outline in one colour, a fill from the left for the share of current in total,
 * and the percentage centred on top. setProgress stores the numbers and asks for a redraw.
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
 * Rounded bar filled by current out of total, with the percentage written on it.
 */
public class SaleProgressView extends View {
    /**
     * Package-visible so SaleProgressViewRed can replace it after this constructor runs.
     */
    int color;
    private int total;
    private int current;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = ContextCompat.getColor(context, R.color.theme);
    }

    public void setProgress(int total, int current) {
        this.total = total;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // e.g. 30 of 120 gives 25%; more than the total still fills the bar only once
        int percent = total > 0 ? Math.min(100, current * 100 / total) : 0;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        // Inset by 1 px so the stroke stays inside the view.
        rect.set(1, 1, getWidth() - 1, getHeight() - 1);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        // At width 202 and 25%, right = 1 + 200 * 25 / 100 = 51.
        rect.right = 1 + (getWidth() - 2) * percent / 100f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Above half, the fill reaches the centred text, so the text turns white.
        paint.setColor(percent > 50 ? Color.WHITE : color);
        paint.setTextSize(getHeight() * 0.7f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of ascent + descent moves the baseline down
        // until the glyphs are centred vertically.
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
