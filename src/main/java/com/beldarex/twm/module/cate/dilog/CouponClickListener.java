/*
 * Handles taps on a coupon row's checkbox by copying its new state into the coupon model and, when
 * it became checked, reporting the coupon's user id and name to the adapter's listener.
 */
package com.beldarex.twm.module.cate.dilog;

import android.view.View;

class CouponClickListener implements View.OnClickListener {
    final DilogAdapter2<?> adapter;
    final DilogAdapter2.ViewHolder holder;
    final int position;

    CouponClickListener(DilogAdapter2 dilogAdapter2, DilogAdapter2.ViewHolder viewHolder, int position) {
        this.adapter = dilogAdapter2;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The checkbox keeps its toggled state here, and no eligibility test applies.
        if (holder.checkBox.isChecked()) {
            adapter.coupons.get(position).setChecked(true);
            adapter.listener.onCouponSelected(v, adapter.coupons.get(position).getCoupon_user_id(), adapter.coupons.get(position).getCoupon_name());
        } else {
            adapter.coupons.get(position).setChecked(false);
        }

    }
}
