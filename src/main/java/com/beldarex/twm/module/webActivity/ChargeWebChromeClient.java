/*
 * Chrome client for ChargeActivity's web view; it holds the activity and passes each received page
 * title straight to the default handling.
 */
package com.beldarex.twm.module.webActivity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ChargeWebChromeClient extends WebChromeClient {

    final ChargeActivity activity;

    ChargeWebChromeClient(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
