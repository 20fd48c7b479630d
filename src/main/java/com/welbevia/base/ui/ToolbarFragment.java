/*
 * Fragment counterpart of ToolbarActivity. Its inflated view is always activity_base, and
 * bindViews, run from onCreateView, looks up the toolbar views and inflates getContentLayoutId
 * into fl_content. onViewCreated then calls initToolbar(true), which shows this fragment's own
 * toolbar with a back icon that triggers the host's back press. These toolbar fields are separate
 * from the host activity's, which setTitle and setRightText change.
 */
package com.welbevia.base.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welbevia.base.R;

/**
 * fragment中右侧回调 setRightClickListener
 */
public abstract class ToolbarFragment extends BaseFragment {
    protected FrameLayout contentLayout;
    protected CoordinatorLayout coordinatorLayout;
    protected AppBarLayout appBarLayout;
    protected Toolbar toolbar;
    protected TextView rightView;
    protected TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected void bindViews() {
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        rightView = (TextView) findViewById(R.id.toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Uses the context set in onAttach, so the content is inflated into fl_content inside this
        // fragment's own view.
        View.inflate(context, getContentLayoutId(), contentLayout);
    }

    @Override
    public Toolbar initToolbar(Boolean isSub) {
        if (isSub) {
            toolbar.setVisibility(View.VISIBLE);
            // A getNavigationIcon value of 0 means no custom icon, so the default back drawable is
            // used.
            toolbar.setNavigationIcon(getNavigationIcon() != 0 ? getNavigationIcon() : R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new FragmentBackClickListener(this));
        } else {
            toolbar.setVisibility(View.GONE);
            toolbar.setNavigationOnClickListener(null);
        }
        return toolbar;
    }

    protected abstract int getContentLayoutId();

    protected int getNavigationIcon() {
        return 0;
    }
}
