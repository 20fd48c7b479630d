/*
 * Cancel button of the use-coupon dialog. It closes the dialog stored on MyCouponFragment without
 * using the coupon.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final ShopItemChildClickListener owner;

    DialogCancelListener(ShopItemChildClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.callback.fragment.dialog.dismiss();
    }
}
