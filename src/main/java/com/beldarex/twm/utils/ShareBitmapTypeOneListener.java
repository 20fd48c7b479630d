/*
 * Click handler that closes the popup, then shares the bitmap, title and content it was built with
 * through ShareUtils.share with target 1.
 */
package com.beldarex.twm.utils;

import android.graphics.Bitmap;
import android.view.View;

final class ShareBitmapTypeOneListener implements View.OnClickListener {
    final PopupHelper popup;
    final String title;
    final String content;
    final Bitmap bitmap;

    ShareBitmapTypeOneListener(PopupHelper popup, Bitmap bitmap, String title, String content) {
        this.popup = popup;
        this.bitmap = bitmap;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first also runs the popup's DismissListener, which restores full window alpha
        // before sharing starts.
        popup.dismiss();
        ShareUtils.share(bitmap, title, content, 1);
    }

}
