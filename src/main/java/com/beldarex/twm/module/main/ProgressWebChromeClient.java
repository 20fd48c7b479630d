/*
 * Chrome client set on the search fragment's web view. Both overrides only call the base methods,
 * so progress and title events get default handling and the fragment reference goes unread.
 */
package com.beldarex.twm.module.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
    final SearchWebFragment fragment;


    ProgressWebChromeClient(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
