/*
 * Moves a PointF along a quadratic Bézier curve that bends toward a fixed control point.
 */
package com.beldarex.twm.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierPointEvaluator implements TypeEvaluator<PointF> {

    PointF controlPoint;
    PointF tempPoint = new PointF();

    /**
     * @param controlPoint 贝塞尔曲线控制点
     */
    public BezierPointEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }


    private PointF bezierPoint(PointF startValue, PointF endValue, PointF controlPoint, float t) {
        // The same tempPoint object is returned for every t, so a caller that keeps a value must
        // copy it.
        PointF point = tempPoint;
        float inv = 1.0f - t;
        // (1−t)²·start + 2t(1−t)·control + t²·end; at t=0.5 with start 0, control 10, end 0 this
        // gives 0 + 5 + 0 = 5.
        point.x = inv * inv * startValue.x + 2.0f * t * inv * controlPoint.x + t * t * endValue.x;
        point.y = inv * inv * startValue.y + 2.0f * t * inv * controlPoint.y + t * t * endValue.y;
        return point;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        return bezierPoint(startValue, endValue, controlPoint, t);
    }
}
