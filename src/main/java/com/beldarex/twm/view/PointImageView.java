package com.beldarex.twm.view;

import android.content.Context;
import android.graphics.PointF;
import android.widget.ImageView;

/**
 * ImageView moved by an ObjectAnimator on the property "mPointF", e.g. along the Bezier curve of
 * BezierPointEvaluator.
 */
public class PointImageView extends ImageView {

    public PointImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
