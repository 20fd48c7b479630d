/*
 * Holds a bitmap handed over by a BitmapLoadCallback and, when run, passes it to that callback's
 * adapter through printBitmap.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.Bitmap;

class BitmapUpdateRunnable implements Runnable {
    final BitmapLoadCallback parent;
    final Bitmap bitmap;

    BitmapUpdateRunnable(BitmapLoadCallback callback, Bitmap bitmap) {
        parent = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        parent.adapter.printBitmap(bitmap);
    }
}
