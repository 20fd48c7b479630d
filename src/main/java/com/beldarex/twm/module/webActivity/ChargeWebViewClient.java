/*
 * Page client for ChargeActivity's web view; it holds the activity, and its empty onPageFinished
 * adds no work when a load ends.
 */
package com.beldarex.twm.module.webActivity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ChargeWebViewClient extends WebViewClient {
    final ChargeActivity activity;

    ChargeWebViewClient(ChargeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
