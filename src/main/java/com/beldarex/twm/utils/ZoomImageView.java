/*
 * Displays a picture through an image matrix: whenever the size or the drawable changes, the
 * picture is fitted, centred and the zoom reset to 1. Touch events feed a ScaleGestureDetector
 * whose onScale scales the matrix about the fingers' focus point, keeping the total zoom between 1
 * and 4. A one-finger move outside a pinch shifts the matrix by the finger's travel. The scale
 * field holds the zoom applied since the last fit, and lastX and lastY hold the previous touch
 * position for dragging.
 */
package com.beldarex.twm.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView whose picture starts fitted to the view, grows with two fingers up to four times
 * and moves with one.
 */
public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {
    private static final float MAX_SCALE = 4f;
    /**
     * Field initialisers run after ImageView's constructor, which may already call
     * setImageDrawable for a src attribute, so the overrides below check matrix for null.
     */
    private Matrix matrix = new Matrix();
    private ScaleGestureDetector detector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the image matrix set by this class.
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture(w, h);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Skipped before layout, while the size is zero; onSizeChanged does the fit then.
        if (matrix != null && getWidth() > 0 && getHeight() > 0) {
            fitPicture(getWidth(), getHeight());
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (matrix != null && getWidth() > 0 && getHeight() > 0) {
            fitPicture(getWidth(), getHeight());
        }
    }

    private void fitPicture(int w, int h) {
        if (getDrawable() != null) {
            RectF picture = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            // CENTER keeps the aspect ratio: a 200×100 picture in a 400×400 view is scaled by 2 to
            // 400×200 and moved down 100.
            matrix.setRectToRect(picture, new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            scale = 1f;
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Pans only with a single pointer while no pinch is running.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !detector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        // Stored for every event, the down included, so the first move measures from where the
        // finger landed.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true claims the whole gesture, so the later move events arrive here.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Clamped to 1..4: at scale 3 a factor of 1.5 gives 4.5, held at 4, so the matrix is
        // scaled by 4/3.
        float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
        // Scaling by the ratio applies only the change, since the matrix already holds the old
        // zoom.
        matrix.postScale(newScale / scale, newScale / scale, detector.getFocusX(), detector.getFocusY());
        scale = newScale;
        setImageMatrix(matrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on reporting this pinch.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
