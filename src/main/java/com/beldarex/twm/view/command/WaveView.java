/*
 * Keeps the start times of live circles in a list. start calls run, which adds a circle,
 * invalidates and posts itself again every speed ms while running. onDraw turns each start time
 * into a radius and an alpha, drops circles older than duration, and redraws every 16 ms until
 * none is left. stop only ends the posting.
 */
package com.beldarex.twm.view.command;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripples from the centre: while started, a new circle sets out every speed ms, grows from the
 * initial radius to the edge of the view in duration ms and fades as it grows.
 */
public class WaveView extends View implements Runnable {
    private long duration = 2000;
    private int speed = 500;
    private float initialRadius;
    private Interpolator interpolator = new LinearInterpolator();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uptime in ms when each circle set out; with 2000 ms and 500 ms, about four are drawn at
     * once.
     */
    private List<Long> circles = new ArrayList<>();
    private boolean running;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        // The guard keeps a second start from running two loops.
        if (!running) {
            running = true;
            run();
        }
    }

    /**
     * No new circles set out; those under way finish growing.
     */
    public void stop() {
        running = false;
        // Drops the pending run so no circle is added after stop.
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (running) {
            circles.add(SystemClock.uptimeMillis());
            invalidate();
            postDelayed(this, speed);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        Iterator<Long> iterator = circles.iterator();
        while (iterator.hasNext()) {
            // Example: with duration 2000, a circle that is 500 ms old has fraction 0.25.
            float fraction = (now - iterator.next()) / (float) duration;
            if (fraction >= 1) {
                iterator.remove();
                continue;
            }
            float value = interpolator.getInterpolation(fraction);
            // With a linear interpolator that gives alpha 191; it replaces the alpha of the colour
            // from setColor.
            paint.setAlpha((int) (255 * (1 - value)));
            // In a 400 × 300 view the largest radius is 150; with initial radius 30, the circle
            // above has radius 30 + 120 × 0.25 = 60.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (maxRadius - initialRadius) * value, paint);
        }
        if (!circles.isEmpty()) {
            // About 60 frames a second; this keeps circles growing after stop until the last one
            // expires.
            postInvalidateDelayed(16);
        }
    }
}
