/*
 * Displays the "url" extra in a plain WebView built in code and puts the "title" extra in the
 * toolbar title. initViews inflates add_view into web_layout, appends the WebView after it,
 * enables JavaScript and storage, attaches WebViewPageClient and WebViewChromeClient, then loads;
 * initData depends on the title that initViews stored. The back key walks the page history before
 * leaving. Pause and resume also stop and restart the WebView timers, and onDestroy takes the view
 * apart.
 */
package com.beldarex.twm.module.webActivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class WebViewActivity extends ToolbarActivity {
    private WebView webView;
    private String url, title = "";
    private LinearLayout web_layout;
    private LayoutInflater inflater;
    private View mAdditionalView;
    /**
     * Both clients are built as fields while the activity is constructed, each holding this
     * activity; initViews attaches these same instances.
     */
    WebViewClient webViewClient = new WebViewPageClient(this);
    WebChromeClient webChromeClient = new WebViewChromeClient(this);

    /**
     * With multiple windows off, a page's request for a new window is not opened as a separate
     * window, while scripts may still request one without a user gesture.
     */
    private void configureWindowSettings(WebSettings webSettings) {
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * App-cache files are kept in the app's own cache directory.
     */
    private void configureStorageSettings(WebSettings webSettings) {
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: detach from the parent so the view is no longer drawn, load a blank page
        // and stop loading to end page activity, drop both clients so no callback reaches the
        // finishing activity, then destroy the view and null the field.
        if (webView != null) {
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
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
        // When there is page history, back goes one page back and consumes the key; otherwise the
        // base class handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume must
        // call resumeTimers to pair with it.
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

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        web_layout = (LinearLayout) findViewById(R.id.web_layout);
        inflater = LayoutInflater.from(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mAdditionalView = new View(getApplicationContext());
        LinearLayout fl = (LinearLayout) inflater.inflate(R.layout.add_view, null);
        web_layout.addView(fl);
        // The view is built with the application context, while WebViewChromeClient builds its
        // dialogs from the activity it holds.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        web_layout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // With a wide viewport and overview mode, pages are laid out at their own viewport width
        // and zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        configureStorageSettings(webSettings);
        configureWindowSettings(webSettings);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // Loading starts only after both clients are attached, so even the first page's redirects
        // pass through WebViewPageClient.
        webView.loadUrl(url);
    }
}
