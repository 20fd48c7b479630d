/*
 * Shows a page in an AdvancedWebView, loading the "url" extra and putting the "title" extra in the
 * toolbar title. initViews reads both extras, configures the view and starts the load; initData
 * then copies the stored title, so it relies on initViews having run first. The activity registers
 * itself as the view's listener. The view is hidden while a page loads and shown when it finishes,
 * and errors, download requests and external-page requests are only reported as toasts. Pause,
 * resume and destroy are forwarded to the view.
 */
package com.beldarex.twm.module.webActivity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

import im.delight.android.webview.AdvancedWebView;

public class ChargeActivity extends ToolbarActivity implements AdvancedWebView.Listener {

    private AdvancedWebView mWebView;
    private String url, title = "";


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText(title);

    }

    /**
     * Releases the web view before the base class finishes its own teardown.
     */
    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    /**
     * The view is paused before the base class pauses, and onResume resumes it only after the base
     * class has resumed.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }


    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // The view stays hidden for the whole load, so a half-rendered page is never visible;
        // onPageFinished makes it visible again.
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageFinished(String url) {
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * The error code, description and failing URL are shown verbatim in a short toast, with no
     * retry or fallback page.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        Toast.makeText(this, "onPageError(errorCode = " + errorCode + ",  description = " + description + ",  failingUrl = " + failingUrl + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimetype, long contentLength, String contentDisposition, String userAgent) {
        // Nothing is downloaded; every detail of the request is only echoed in a long toast.
        Toast.makeText(this, "onDownloadRequested(url = " + url + ",  suggestedFilename = " + suggestedFilename + ",  mimeType = " + mimetype + ",  contentLength = " + contentLength + ",  contentDisposition = " + contentDisposition + ",  userAgent = " + userAgent + ")", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onExternalPageRequest(String url) {
        Toast.makeText(this, "onExternalPageRequest(url = " + url + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_web;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        mWebView = (AdvancedWebView) findViewById(R.id.webview);
        // The activity serves both as the Activity argument and as the listener that receives the
        // page callbacks below.
        mWebView.setListener(this, this);
        mWebView.setGeolocationEnabled(false);
        mWebView.setMixedContentAllowed(false);
        mWebView.setCookiesEnabled(true);
        mWebView.setThirdPartyCookiesEnabled(true);
        // Both custom clients receive the standard WebView callbacks and keep a reference to this
        // activity.
        mWebView.setWebViewClient(new ChargeWebViewClient(this));
        mWebView.setWebChromeClient(new ChargeWebChromeClient(this));
        mWebView.addHttpHeader("X-Requested-With", "");
        mWebView.loadUrl(url);
    }
}
