package com.beldarex.twm.module.card_bag.adapter;

import android.view.View;

import com.beldarex.twm.bean.card_bag.MyStoredCouponListBean;

/**
 * Bound to one row; reports the coupon id and the user's coupon id of that row.
 */
class CouponUseClickListener implements View.OnClickListener {
    final MyOuponAdapter adapter;
    final int position;

    CouponUseClickListener(MyOuponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MyStoredCouponListBean.myStoredCouponList coupon = adapter.coupons.get(position);
        adapter.listener.onCouponClick(view, coupon.getCoupon_id(), coupon.getCoupon_user_id());
    }
}
