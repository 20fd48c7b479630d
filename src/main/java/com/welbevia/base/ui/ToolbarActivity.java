/*
 * Activity base that wraps each screen in a shared toolbar layout. setContentLayout sets
 * activity_base, looks up its toolbar views, then inflates the subclass's getLayoutId into the
 * fl_content frame. Because BaseActivity.init calls initToolbar(true), the toolbar shows with a
 * back icon by default.
 */
package com.welbevia.base.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welbevia.base.R;

public abstract class ToolbarActivity extends BaseActivity {
    /**
     * Public so BaseFragment.setTitle can set the host's title.
     */
    public TextView titleView;
    protected FrameLayout contentLayout;
    protected CoordinatorLayout coordinatorLayout;
    protected AppBarLayout appBarLayout;
    protected Toolbar toolbar;
    protected TextView rightView;

    @Override
    protected void setContentLayout() {
        // The shared views are looked up before the subclass layout is inflated, and that layout
        // becomes a child of contentLayout rather than the window's root.
        setContentView(R.layout.activity_base);
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        rightView = (TextView) findViewById(R.id.toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        View.inflate(this, getLayoutId(), contentLayout);
    }

    @Override
    public Toolbar initToolbar(Boolean isSub) {
        if (isSub) {
            toolbar.setVisibility(View.VISIBLE);
            // A getNavigationIcon value of 0 means no custom icon, so the default back drawable is
            // used.
            toolbar.setNavigationIcon(getNavigationIcon() != 0 ? getNavigationIcon() : R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new ActivityBackClickListener(this));
        } else {
            toolbar.setVisibility(View.GONE);
            // Hiding the toolbar also removes the back handler.
            toolbar.setNavigationOnClickListener(null);
        }
        return toolbar;
    }

    protected int getNavigationIcon() {
        return 0;
    }
}
