/*
 * A NestedScrollView that forwards each change of scroll position to an optional ScrollListener.
 * It passes itself along with the new and old offsets.
 */
package com.beldarex.twm.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomScrollView extends NestedScrollView {
    private ScrollListener scrollListener = null;
    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, scrolling behaves exactly as in the parent
        // class.
        if (scrollListener != null){
            scrollListener.onScrolled(this,l,t,oldl,oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Whatever the coordinate checks below find, the event is always handed to
        // NestedScrollView and its result returned, so scrolling keeps the parent's behavior.
        float x = 0, y = 0, moveX = 0, moveY = 0;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x = ev.getX();
            y = ev.getY();
        }
        // 滑动
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = ev.getX();
            moveY = ev.getY();
        }
        // 结束
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            float xx = x - moveX;
            float yy = y - moveY;
            if (Math.abs(xx) < 5) {
                if (Math.abs(yy) < 5) {
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * l and t are the new horizontal and vertical scroll offsets, and oldl and oldt the previous
     * ones, as given by View.onScrollChanged.
     */
    public interface ScrollListener{
        void onScrolled(CustomScrollView view,int l, int t, int oldl, int oldt);
    }
    public void setScrollViewListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }
}
