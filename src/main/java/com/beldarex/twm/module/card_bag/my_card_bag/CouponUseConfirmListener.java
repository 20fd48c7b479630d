/*
 * Confirm button of the use-coupon dialog. It redeems the coupon at the shop chosen in the shop
 * popup.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.view.View;

class CouponUseConfirmListener implements View.OnClickListener {
    final ShopItemChildClickListener owner;
    final int position;

    CouponUseConfirmListener(ShopItemChildClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyCouponFragment fragment = owner.callback.fragment;
        // The position indexes the fragment's current shopList. The callback's status field holds
        // the coupon_user_id passed to loadCouponList.
        fragment.useCoupon(fragment.shopList.get(position).getShop_id(),
                owner.callback.status);
    }
}
