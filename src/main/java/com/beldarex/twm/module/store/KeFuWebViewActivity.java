/*
 * Shows a fixed customer-service web page in a WebView that is created in code and placed in
 * web_layout. initViews styles the toolbar, builds the WebView, sets its JavaScript, storage and
 * window options, attaches the two clients and loads the page. The back key walks the WebView's
 * history before leaving, pause and resume are forwarded to the WebView, and onDestroy tears the
 * view down and clears the field.
 */
package com.beldarex.twm.module.store;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class KeFuWebViewActivity extends ToolbarActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.clearHistory();

            // detach the WebView from its parent before destroying it
            ((ViewGroup) webView.getParent()).removeView(webView);
            // Blanking the page and stopping loading before the clients are cleared and destroy is
            // called halts running page work first; setting the field to null makes a second
            // onDestroy skip this block.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; only on its first page
        // does the key reach the activity and close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers and resumeTimers act on every WebView in the process, not just this one, so
        // the two calls must stay paired.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    private WebView webView;
    private View mVideoProgressView;
    private LinearLayout web_layout;
    private String mUrl;
    /**
     * Both clients receive this activity at field initialization, before initViews runs, and are
     * attached to the WebView in initViews.
     */
    WebViewClient mWebViewClient = new TelLinkWebViewClient(this);
    WebChromeClient mWebChromeClient = new KeFuChromeClient(this);

    private void configureWindowSettings(WebSettings settings) {
        settings.setSupportMultipleWindows(false);
        // Multiple-window support is off, so windows opened by script do not get a separate
        // WebView through onCreateWindow.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void configureStorageSettings(WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.integral_detail_top);
        toolbar.setBackgroundColor(getResources().getColor(R.color.integral_detail_top));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(18);
        mUrl = "http://www.service-desk.example/jfsc/service.html";
        web_layout = (LinearLayout) findViewById(R.id.web_layout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mVideoProgressView = new View(getApplicationContext());
        // The WebView is built with the application context and added at match-parent size, so
        // web_layout is the parent that onDestroy later detaches it from.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        web_layout.addView(webView);

        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        configureStorageSettings(mWebSettings);
        configureWindowSettings(mWebSettings);
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
        webView.loadUrl(mUrl);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui_bai;
    }
}
