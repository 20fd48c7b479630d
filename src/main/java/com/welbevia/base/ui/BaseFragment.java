/*
 * Base fragment mirroring BaseActivity. onCreateView inflates getLayoutId and calls bindViews;
 * onViewCreated then runs initToolbar, initViews, click binding and initData. lazyFetchData runs
 * once per created view, only when the fragment is user-visible and its view exists; onDestroyView
 * resets this so a recreated view loads again. Actions on the host, such as adding fragments,
 * toolbar text and back navigation, go through context, which is set in onAttach and cleared in
 * onDetach. Loading dialogs and request cancellation work as in BaseActivity, keyed to this
 * fragment.
 */
package com.welbevia.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.utils.DialogUtils;
import com.welbevia.base.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Host context, null before onAttach and after onDetach; several methods cast it to Activity,
     * BaseActivity or ToolbarActivity, so they need an attached host of that type.
     */
    public Context context;
    /**
     * Null until onCreateView inflates the layout, so findViewById returns null before then.
     */
    protected View rootView;
    protected String tag = getClass().getName();
    protected List<View> clickViews;
    private Dialog progressDialog;
    /**
     * True once lazyFetchData has run for the current view; reset in onDestroyView.
     */
    private boolean lazyLoaded;
    private boolean visibleToUser;
    /**
     * Set only after onViewCreated has finished initData, and cleared in onDestroyView.
     */
    private boolean viewCreated;

    private void lazyLoad() {
        // Example in a pager: setUserVisibleHint(true) arrives before the view exists and returns
        // here. onViewCreated then sets viewCreated and calls lazyLoad again, which fetches. Since
        // the user-visible hint defaults to true, fragments outside a pager fetch right after
        // onViewCreated.
        if (!getUserVisibleHint() || lazyLoaded || !viewCreated) {
            return;
        }
        lazyLoaded = true;
        lazyFetchData();
    }

    protected abstract void initData(Bundle savedInstanceState);

    private void bindClickListeners() {
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(this);
            }
        }
    }

    public Dialog createLoadingDialog(boolean cancelable) {
        // Uses context, so the fragment must be attached.
        Dialog progressDialog = DialogUtils.createLoadingDialog(context, null, cancelable);
        if (cancelable) {
            progressDialog.setOnCancelListener(new FragmentCancelListener(this));
        }
        return progressDialog;
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    protected void addClickViewsByIds(int[] ids) {
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }
        for (int id : ids) {
            // Each id is looked up in rootView, so this must run after inflation, for example in
            // bindViews or initViews.
            clickViews.add(findViewById(id));
        }
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void addClickViewById(int id) {
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }
        clickViews.add(findViewById(id));
    }

    protected void setRightClickListener(View.OnClickListener l) {
        // Acts on the host ToolbarActivity's right text view, not a ToolbarFragment's own toolbar;
        // other hosts are ignored.
        if (context instanceof ToolbarActivity) {
            ((ToolbarActivity) context).rightView.setOnClickListener(l);
        }
    }

    protected Toolbar initToolbar(Boolean isSub) {
        return null;
    }

    protected void lazyFetchData() {
        LogUtils.v(tag + "------>lazyFetchData");
    }

    protected void setRightText(String text) {
        if (context instanceof ToolbarActivity) {
            ((ToolbarActivity) context).rightView.setText(text);
        }
    }

    protected void addClickView(View view) {
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }
        clickViews.add(view);
    }

    public void addFragment(String tag, BaseFragment fragment) {
        addFragment(tag, fragment, true);
    }

    /**
     * Delegates to the host BaseActivity, so the fragment goes into that activity's container;
     * other hosts are ignored.
     */
    public void addFragment(String tag, BaseFragment fragment, boolean isAddStack) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addFragment(tag, fragment, isAddStack);
        }
    }

    public void setStatusBarColor(boolean isTranslucentStatus, int colourId) {
        if (isTranslucentStatus) {
            StatusBarUtils.setTransparentStatusBar((Activity) context);
        } else {
            // Above API 19 it sets light mode and the colour on the host activity; at API 19 or
            // below nothing changes.
            if (Build.VERSION.SDK_INT > 19) {
                StatusBarUtils.setStatusBarLightMode((Activity) context);
                StatusBarUtils.setStatusBarColor((Activity) context, colourId);
            }
        }
    }

    /**
     * Searches this fragment's rootView rather than the activity, returning null before inflation.
     */
    protected <T extends View> T findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * The cast fails if the host is not a BaseActivity.
     */
    public void finishActivity() {
        ((BaseActivity) context).finish();
    }

    protected abstract int getLayoutId();

    /**
     * Hook run right after inflation and before initViews; ToolbarFragment looks up its views
     * here.
     */
    protected void bindViews() {

    }

    protected void setTitle(String title) {
        if (context instanceof ToolbarActivity) {
            ((ToolbarActivity) context).titleView.setText(title);
        }
    }

    public void showLoading(String content) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = DialogUtils.createLoadingDialog(context, content, true);
        // Always cancelable; cancelling it cancels requests for this fragment.
        progressDialog.setOnCancelListener(new FragmentProgressCancelListener(this));
        progressDialog.show();
    }

    public void showLoading() {
        showLoading(null);
    }

    protected abstract void initViews();

    protected boolean useEventBus() {
        return false;
    }

    public void popBackStack() {
        ((BaseActivity) context).popBackStack();
    }

    public void goBack() {
        ((Activity) context).onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d(tag + "------>onActivityCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d(tag + "------>onAttach");
        // Falls back to getActivity when the given context is null.
        this.context = context != null ? context : getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(tag + "------>onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d(tag + "------>onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        bindViews();
        // Registration is per view: it happens here and is undone in onDestroyView.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
        LogUtils.d(tag + "------>onDestroy");
        // Requests are cancelled after the dialog is dismissed, so nothing keeps loading for a
        // destroyed fragment.
        HttpUtils.cancel(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(tag + "------>onDestroyView");
        // Clearing both flags means the next onViewCreated runs lazyFetchData again.
        lazyLoaded = false;
        viewCreated = false;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d(tag + "------>onDetach");
        this.context = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.v(tag + "------>hidden = " + hidden);
        // Showing the fragment through a transaction calls onVisible, which may trigger the lazy
        // fetch; hiding calls onInvisible.
        if (!hidden) {
            this.visibleToUser = true;
            onVisible();
        } else {
            this.visibleToUser = false;
            onInvisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(tag + "------>onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(tag + "------>onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(tag + "------>onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(tag + "------>onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(tag + "------>onViewCreated");
        // Passes true, so a ToolbarFragment shows its toolbar with a back icon; the base version
        // does nothing.
        initToolbar(true);
        initViews();
        bindClickListeners();
        initData(savedInstanceState);
        // Set after initData, so lazyFetchData always runs after initData for the same view.
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.v(tag + "------>isVisibleToUser = " + isVisibleToUser);
        // Reads the hint back from super rather than using the argument directly.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onVisible();
        } else {
            visibleToUser = false;
            onInvisible();
        }
    }
}
