/*
 * Decides where each link the WebView follows should go: web links load in the same view and any
 * other scheme is handed to another app.
 */
package com.beldarex.twm.module.webActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        // For example "tel:123" has scheme "tel" and goes to ACTION_VIEW, while a link with no
        // scheme gives null and is loaded here; every path returns true, so the WebView never
        // handles the load itself.
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            view.loadUrl(url);
            return true;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app can open this link
        }
        return true;
    }
}
