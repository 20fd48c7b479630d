/*
 * Base for screens, running a fixed setup sequence from onCreate: beforeInit, then init, then
 * initData. init registers the activity in BaseApplication's stack, sets the layout, orientation,
 * status bar, toolbar and views, attaches click listeners and registers with EventBus. Subclasses
 * supply the layout, fragment container, views and data, and clicks on collected views reach this
 * activity's onClick. One tracked loading dialog cancels the activity's HTTP requests when
 * cancelled. onDestroy dismisses that dialog, cancels requests, unregisters from EventBus and
 * removes the activity from the stack.
 */
package com.welbevia.base.ui;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welbevia.base.R;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.utils.DialogUtils;
import com.welbevia.base.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Four animation resource ids in enter, exit, pop-enter and pop-exit order; addFragment uses
     * slideAnim for back-stack transitions.
     */
    protected static final TransitionAnim slideAnim = new TransitionAnim(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    protected static final TransitionAnim scaleAnim = new TransitionAnim(R.anim.scale_enter, R.anim.slide_still, R.anim.slide_still, R.anim.scale_exit);
    /**
     * Read by setOrientation during init, so subclasses must change it before init runs, for
     * example in a field initializer or beforeInit.
     */
    protected boolean portrait = true;
    protected String tag = getClass().getName();
    /**
     * Listeners are attached once, in init after initViews, so views added after that point get no
     * listener.
     */
    protected List<View> clickViews;
    /**
     * The single dialog that showLoading creates and dismissLoading and onDestroy act on.
     */
    private Dialog progressDialog;

    private void setClickListeners() {
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(this);
            }
        }
    }

    /**
     * Default creates no toolbar; init calls it with true.
     */
    protected Toolbar initToolbar(Boolean isSub) {
        return null;
    }

    protected abstract void initData(Bundle savedInstanceState);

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
     * With isAddStack true, it replaces the container's content with a slide animation and pushes
     * a back-stack entry named after this activity's class. With false, it adds the fragment on
     * top without animation or a back-stack entry.
     */
    public void addFragment(String tag, BaseFragment fragment, boolean isAddStack) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (isAddStack) {
            beginTransaction.setCustomAnimations(slideAnim.enterAnim, slideAnim.exitAnim, slideAnim.popEnterAnim, slideAnim.popExitAnim);
            beginTransaction.replace(getContainerId(), fragment, tag);
            beginTransaction.addToBackStack(this.tag);
        } else {
            beginTransaction.add(getContainerId(), fragment, tag);
        }
        beginTransaction.commit();
    }

    protected void setStatusBarColor(boolean isTranslucentStatus, int colourId) {
        if (isTranslucentStatus) {
            StatusBarUtils.setTransparentStatusBar(this);
        } else {
            // Above API 19 it sets light mode and the colour; at API 19 or below nothing changes.
            if (Build.VERSION.SDK_INT > 19) {
                StatusBarUtils.setStatusBarLightMode(this);
                StatusBarUtils.setStatusBarColor(this, colourId);
            }
        }
    }

    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, so the font scale returns to the
        // default 1.0 and the system font-size setting does not change layouts.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void beforeInit() {

    }

    /**
     * Returns an untracked dialog that the caller must show and dismiss; only a cancelable one
     * cancels this activity's requests when cancelled.
     */
    public Dialog createLoadingDialog(boolean cancelable) {
        Dialog progressDialog = DialogUtils.createLoadingDialog(this, null, cancelable);
        if (cancelable) {
            progressDialog.setOnCancelListener(new ActivityCancelListener(this));
        }
        return progressDialog;
    }

    public void afterSetContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(tag + "------>onCreate");
        beforeInit();
        init();
        initData(savedInstanceState);
    }

    public void showLoading(String content) {
        // Only one loading dialog is shown at a time; a call while it is showing does nothing, and
        // its content is ignored.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // This dialog is always cancelable, and cancelling it cancels this activity's requests.
        progressDialog = DialogUtils.createLoadingDialog(this, content, true);
        progressDialog.setOnCancelListener(new ActivityProgressCancelListener(this));
        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a window that is
        // going away.
        dismissLoading();
        super.onDestroy();
        LogUtils.d(tag + "------>onDestroy");
        // Asks HttpUtils to cancel requests for this activity, and also unregisters from EventBus,
        // pairing with init.
        HttpUtils.cancel(this);
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        BaseApplication.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d(tag + "------>onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.d(tag + "------>onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(tag + "------>onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.d(tag + "------>onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(tag + "------>onStop");
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public abstract int getContainerId();

    protected abstract int getLayoutId();

    public void showLoading() {
        showLoading(null);
    }

    public void popBackStack() {
        // With an empty back stack, the activity finishes; otherwise every entry is popped
        // immediately, returning to the container's initial state.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
        while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Order matters: the layout must be set before initViews looks up views, and click listeners
     * are attached after initViews so views collected there receive this activity's clicks.
     */
    protected void init() {
        BaseApplication.addActivity(this);
        setContentLayout();
        afterSetContentView();
        setOrientation();
        setStatusBarColor(false, android.R.color.white);
        initToolbar(true);
        initViews();
        setClickListeners();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    protected abstract void initViews();

    protected boolean useEventBus() {
        return false;
    }

    protected void setOrientation() {
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    protected void setContentLayout() {
        setContentView(getLayoutId());
    }

    /**
     * Looks the id up in the current content view, so it must run after setContentLayout,
     * typically inside initViews.
     */
    protected void addClickViewById(int id) {
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }
        clickViews.add(findViewById(id));
    }

    /**
     * Immutable group of four animation resource ids for a fragment transaction.
     */
    public static final class TransitionAnim {
        public final int enterAnim;
        public final int exitAnim;
        public final int popEnterAnim;
        public final int popExitAnim;

        public TransitionAnim(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            this.popEnterAnim = popEnterAnim;
            this.popExitAnim = popExitAnim;
        }
    }
}
