/*
 * Ties the Instructions activity's progress bar to WebView page loads: the bar is shown when a
 * page starts and hidden when it finishes. A load error shows the network error toast only when
 * the device has no connection. Link handling is left to the base WebViewClient.
 */
package com.beldarex.twm.module.manageShop;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.NetworkUtils;
import com.beldarex.twm.R;

class InstructionsWebViewClient extends WebViewClient {
    final Instructions activity;

    InstructionsWebViewClient(Instructions instructions) {
        super();
        this.activity = instructions;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // INVISIBLE rather than GONE keeps the bar's layout space, so the page does not shift when
        // loading ends.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // An error while connected, such as one failing resource, produces no toast.
        if (!NetworkUtils.isConnected()) {
            activity.showToast(activity.getString(R.string.net_error_tip));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
