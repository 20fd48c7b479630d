/*
 * Spreads one sign per title evenly across the width, leaving signPadding at each end, and draws
 * the joining lines, the signs and the titles in onDraw. setData, setCurrentStep and
 * setSignPadding only store values and ask for a redraw.
 */
package com.beldarex.twm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.beldarex.twm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of step signs joined by lines, each with its title below. The steps up to the current one
 * are drawn in the theme colour, the later ones in grey.
 */
public class StepView extends View {
    private List<String> titles = new ArrayList<>();
    private int currentStep;
    /**
     * In pixels; the constructor default is 40 dp.
     */
    private float signPadding;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int doneColor;
    private int todoColor;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        signPadding = dp(40);
        doneColor = ContextCompat.getColor(context, R.color.theme);
        todoColor = ContextCompat.getColor(context, R.color.black999);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(12));
        paint.setStrokeWidth(dp(1));
    }

    public void setData(List<String> titles) {
        this.titles = titles;
        invalidate();
    }

    public void setCurrentStep(int step) {
        currentStep = step;
        invalidate();
    }

    public void setStep(int step) {
        setCurrentStep(step);
    }

    /**
     * Space in dp between each side and the first or last sign.
     */
    public void setSignPadding(int padding) {
        signPadding = dp(padding);
        invalidate();
    }

    /**
     * Unlike FlyBanner's dp, this one is not rounded and returns float pixels.
     */
    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles.size();
        float signY = dp(14);
        // Width 1000 px, padding 80 px, 3 titles: span = (1000 − 160) / 2 = 420, so the signs sit
        // at 80, 500 and 920.
        float span = count > 1 ? (getWidth() - 2 * signPadding) / (count - 1) : 0;
        for (int i = 0; i < count; i++) {
            // A single title sits in the middle.
            float x = count > 1 ? signPadding + span * i : getWidth() / 2f;
            if (i < count - 1) {
                // The line after sign i takes the theme colour once step i + 1 is reached.
                paint.setColor(i < currentStep ? doneColor : todoColor);
                canvas.drawLine(x, signY, x + span, signY, paint);
            }
            paint.setColor(i <= currentStep ? doneColor : todoColor);
            // The current step's sign is larger, 6 dp against 4 dp.
            canvas.drawCircle(x, signY, dp(i == currentStep ? 6 : 4), paint);
            // Uses the sign's colour, with the baseline 6 dp above the bottom.
            canvas.drawText(titles.get(i), x, getHeight() - dp(6), paint);
        }
    }
}
