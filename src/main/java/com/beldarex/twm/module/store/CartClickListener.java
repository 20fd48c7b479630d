/*
 * Click handler that opens the shopping cart screen by starting StoreGoodsCarActivity. The store
 * activity is not finished, so it stays on the back stack.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;
import android.view.View;

class CartClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;

    CartClickListener(OnlineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, StoreGoodsCarActivity.class);
        activity.startActivity(intent);
    }
}
