package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.Bitmap;

/**
 * Takes the drawn receipt and prints it on a worker thread, since turning it into printer bytes
 * and writing them to the Bluetooth socket can take a while.
 */
class BitmapLoadCallback {
    final ShopCateOrderAdapter adapter;

    BitmapLoadCallback(ShopCateOrderAdapter shopCateOrderAdapter) {
        adapter = shopCateOrderAdapter;
    }

    void onBitmapLoaded(Bitmap bitmap) {
        new Thread(new BitmapUpdateRunnable(this, bitmap)).start();
    }
}
