/*
 * Click handler that closes the popup and shares a web page through ShareUtils.shareWebPage with
 * target 1, built from its stored context, URL, title and content.
 */
package com.beldarex.twm.utils;

import android.content.Context;
import android.view.View;

final class ShareTypeOneListener implements View.OnClickListener {
    final PopupHelper popup;
    final String title;
    final String content;
    final String imageUrl;
    final Context context;

    ShareTypeOneListener(PopupHelper popup, Context context, String title, String content, String imageUrl) {
        this.popup = popup;
        this.context = context;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        // shareWebPage takes the URL ahead of title and content, which is not the order of this
        // constructor's parameters.
        ShareUtils.shareWebPage(context, imageUrl, title, content, 1);
    }

}
