package com.beldarex.twm.module.store;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TelLinkWebViewClient extends WebViewClient {

    final KeFuWebViewActivity activity;

    TelLinkWebViewClient(KeFuWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL returns false, leaving the load to WebView.
        if (url == null) return false;
        try {
            // Links other than http(s) (tel:, mailto:, apps) go out through ACTION_VIEW. If
            // starting that fails, the error is swallowed and the link still counts as handled.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        // http(s) URLs load in this same WebView.
        view.loadUrl(url);
        return true;
    }
}
