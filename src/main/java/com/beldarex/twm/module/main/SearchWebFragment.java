/*
 * Fragment that shows one fixed web page in a WebView. initViews finds the container, progress bar
 * and web view, applies the settings, then attaches the page and chrome clients that drive the
 * progress bar. initData then loads the page. onDestroyView hides, empties and destroys the web
 * view, which cannot be used after that.
 */
package com.beldarex.twm.module.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.beldarex.twm.R;
import com.welbevia.base.ui.BaseFragment;

public class SearchWebFragment extends BaseFragment {

    private FrameLayout newsContainer;
    /**
     * Package-private so PageWebViewClient can show and hide it during loads.
     */
    ProgressBar progressBar;
    WebView webView;
    private WebSettings webSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViews() {
        newsContainer = (FrameLayout) findViewById(R.id.fl_news);
        progressBar = (ProgressBar) findViewById(R.id.pb_news);
        webView = (WebView) findViewById(R.id.wv);
        // Settings and clients are set before initData loads the URL, so the first page already
        // uses them.
        initWebSettings();
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new ProgressWebChromeClient(this));

    }


    private void initWebSettings() {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // 缩放操作
        webSettings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        // With both zoom switches off the page cannot be zoomed.
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDefaultFontSize(16);// 设置字体大小
        // The second call wins, so network images do load.
        webSettings.setBlockNetworkImage(true);
        webSettings.setBlockNetworkImage(false);
        // Wide viewport plus overview mode fit the page width to the screen.
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setNeedInitialFocus(false);
        // A cached copy is used whenever one exists, even if expired; the network is used only
        // when there is no cache.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // File URLs may load, and scripts may open windows without a user gesture.
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        webView.loadUrl("http://portal.example/twsx/");

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hide and clear first, then destroy last, since the WebView must not be touched after
        // destroy().
        webView.setVisibility(View.GONE);
        webView.removeAllViews();
        webView.destroy();
    }


    @Override
    public void onClick(View v) {

    }
}
