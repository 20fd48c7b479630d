/*
 * Shows a printer help page in a WebView. initViews finds the progress bar and the WebView, then
 * configures the settings and title. It then installs InstructionsWebViewClient, and initData
 * loads the page. onDestroy hides the WebView, empties it and destroys it.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class Instructions extends ToolbarActivity {
	WebView webView;

	ProgressBar progressBar;
	private WebSettings webSettings;

	/**
	 * Needs webView to have been found first. The wide viewport together with overview mode scales
	 * the page to the screen width. The cache mode serves any cached copy, even a stale one, and
	 * only goes to the network when none exists.
	 */
	private void configureWebView() {
		titleView.setText("打印机使用说明");
		webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setDefaultFontSize(16);
		webSettings.setBlockNetworkImage(true);
		webSettings.setBlockNetworkImage(false);
		webSettings.setUseWideViewPort(true); // 适应手机宽度
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setNeedInitialFocus(false);
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setAllowFileAccess(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setDefaultTextEncodingName("utf-8");
	}

	@Override
	public int getContainerId() {
		return 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.instructions_webview;
	}

	@Override
	protected void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.pb_news);
		webView = (WebView) findViewById(R.id.wv);
		configureWebView();
		webView.setWebViewClient(new InstructionsWebViewClient(this));
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		webView.loadUrl("http://printer-help.example:7788/printer/index.html");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The view is hidden and its children are removed before destroy() releases it.
		webView.setVisibility(View.GONE);
		webView.removeAllViews();
		webView.destroy();
	}

	@Override
	public void onClick(View view) {

	}
}
