/*
 * Page-load hooks for the web view in SearchWebFragment. The fragment's progress bar is shown when
 * a page starts and hidden when it finishes. A load error shows the network error toast only when
 * the device is offline.
 */
package com.beldarex.twm.module.main;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.NetworkUtils;
import com.beldarex.twm.R;

class PageWebViewClient extends WebViewClient {
    final SearchWebFragment fragment;


    PageWebViewClient(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returns the default decision, so links load inside this WebView; this overload is only
        // called on API 24 and up.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors while connected fall through with no message.
        if (!NetworkUtils.isConnected()) {
            fragment.showToast(fragment.getString(R.string.net_error_tip));
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // INVISIBLE rather than GONE keeps the bar's space, so the page does not shift as loads
        // start and stop.
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
