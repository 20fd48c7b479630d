// Stand-in for SmartRefreshLayout 1.0.x: hosts its content child; a pull down at the top of the
// content calls the OnRefreshListener, a pull up at its end calls the OnLoadmoreListener, until the
// matching finishRefresh / finishLoadmore. No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * How far (in dp) a pull must go before it refreshes or loads more on release.
     */
    private static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = false;
    /**
     * Set once setEnableLoadmore is called: from then on, setting a load-more listener no longer
     * enables load-more by itself.
     */
    private boolean mManualLoadmore = false;
    private boolean mRefreshing;
    private boolean mLoading;
    private final int mTouchSlop;
    private float mTouchY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mEnableLoadmore = mEnableLoadmore || (!mManualLoadmore && listener != null);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mManualLoadmore = true;
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * success only chose the header's last text in the library; nothing is drawn here.
     */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    public SmartRefreshLayout finishLoadmore(boolean success) {
        mLoading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mTouchY;
            return (dy > mTouchSlop && canPullDown()) || (-dy > mTouchSlop && canPullUp());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mTouchY;
            float pull = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
            if (dy >= pull && canPullDown()) {
                mRefreshing = true;
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                }
            } else if (-dy >= pull && canPullUp()) {
                mLoading = true;
                if (mLoadmoreListener != null) {
                    mLoadmoreListener.onLoadmore(this);
                }
            }
        }
        return true;
    }

    private boolean canPullDown() {
        return mEnableRefresh && !mRefreshing && !mLoading && !canScroll(this, -1);
    }

    private boolean canPullUp() {
        return mEnableLoadmore && !mRefreshing && !mLoading && !canScroll(this, 1);
    }

    /**
     * Whether the content, or any view inside it, can still scroll that way (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
