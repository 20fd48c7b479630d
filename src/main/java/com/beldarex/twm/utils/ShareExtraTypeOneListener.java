/*
 * Click handler holding a context, title, content, image URL and extra string; on click it closes
 * the popup and calls the six-argument ShareUtils.share with target 1.
 */
package com.beldarex.twm.utils;

import android.content.Context;
import android.view.View;

final class ShareExtraTypeOneListener implements View.OnClickListener {
    final PopupHelper popup;
    final String title;
    final String content;
    final String imageUrl;
    final String extra;
    final Context context;

    ShareExtraTypeOneListener(PopupHelper popup, Context context, String title, String content, String imageUrl, String extra) {
        this.popup = popup;
        this.context = context;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first triggers the popup's DismissListener, which resets the activity window
        // alpha before ShareUtils.share is called.
        popup.dismiss();
        ShareUtils.share(context, title, content, imageUrl, extra, 1);
    }

}
