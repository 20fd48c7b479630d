/*
 * Entry screen that plays a splash animation and runs the startup chain. initData asks for storage
 * and phone-state permissions with request code 130, and PermissionCallback then calls
 * checkServerStatus. Its ServerCheckCallback calls either showServerOff or scheduleNavigation.
 * scheduleNavigation posts a NavigateRunnable on the app's main handler after two seconds, and
 * onDestroy removes it so it does not run once the activity is gone.
 */
package com.beldarex.twm.module.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.pgyersdk.crash.PgyCrashManager;
import com.yanzhenjie.permission.Request;

public class SplashActivity extends BaseActivity {
    private ImageView splashImage;
    private Runnable navigateTask;

    /**
     * This public array lists two storage permissions; the request in initData names its
     * permissions directly and also asks for phone state.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Built when the field is initialised, so it exists before initData passes it to the request.
     */
    private com.yanzhenjie.permission.PermissionListener permissionListener = new PermissionCallback(this);

    @Override
    protected void initData(Bundle savedInstanceState) {
        Request request = com.yanzhenjie.permission.AndPermission.with(this);
        // Must match the 130 that PermissionCallback checks, or neither of its branches runs.
        request.requestCode(130);
        request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        request.callback(permissionListener);
        request.start();
    }

    @Override
    protected void beforeInit() {
        PgyCrashManager.register();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops a destroyed splash from starting another screen or
        // finishing itself again.
        BaseApplication.mainHandler.removeCallbacks(navigateTask);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        splashImage = (ImageView) findViewById(R.id.iv_splash);
        AppImageLoader.LoadGif(this, R.drawable.splash, 1, splashImage);
    }

    final void checkServerStatus() {
        // Posts with no parameters; the callback gets every outcome, errors included.
        HttpUtils.post(SplashActivity.this, "http://www.merchant-union.example/tw_system/IOS_EXAM_Controller_4S/getISO_EXAM_STR2.action", null, new ServerCheckCallback(SplashActivity.this));
    }

    final void scheduleNavigation() {
        navigateTask = new NavigateRunnable(SplashActivity.this);
        // The 2000 ms delay keeps the splash on screen for two seconds after the check before
        // moving on.
        BaseApplication.mainHandler.postDelayed(navigateTask, 2000);
    }

    final void showServerOff() {
        startActivity(new Intent(SplashActivity.this, ServerOffActivity.class));
        // Finishing here means that closing the maintenance screen does not return to the splash.
        finish();
    }
}
