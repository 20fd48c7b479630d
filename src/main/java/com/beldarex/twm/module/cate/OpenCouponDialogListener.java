/*
 * Opens DilogActivity to pick a coupon, passing the card layout's measured height and the stored
 * coupon list.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.cate.dilog.DilogActivity;

/**
 * 打开优惠券的列表
 */
class OpenCouponDialogListener implements View.OnClickListener {

    private final PayActivity activity;

    OpenCouponDialogListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cardLayout.getMeasuredWidth();
        int height = activity.cardLayout.getMeasuredHeight();

        Intent intent = new Intent(activity, DilogActivity.class);
        intent.putExtra("height", height);
        // "flage" is "1" here, against "0" for cards. Request code 200 is what separates a coupon
        // result from a card result, which uses 100, when it comes back to PayActivity.
        intent.putExtra("flage", "1");
        intent.putParcelableArrayListExtra("storedCouponList", activity.storedCoupons);
        activity.startActivityForResult(intent, 200);
    }
}
