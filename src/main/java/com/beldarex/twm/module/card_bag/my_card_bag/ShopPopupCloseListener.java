/*
 * Close icon of the shop popup. It dismisses the popup stored on MyCouponFragment.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.view.View;

class ShopPopupCloseListener implements View.OnClickListener {
    final ShopListCallback callback;

    ShopPopupCloseListener(ShopListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.popup.dismiss();
    }
}
