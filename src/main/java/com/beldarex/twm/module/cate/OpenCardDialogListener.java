/*
 * Opens DilogActivity to pick one of the order's stored-value cards.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.cate.dilog.DilogActivity;

/**
 * 打开储值卡的列表
 */
class OpenCardDialogListener implements View.OnClickListener {

    private final PayActivity activity;

    OpenCardDialogListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cardLayout.getMeasuredWidth();
        // The measured height is 0 if the layout has not been measured yet. It is sent as the
        // "height" extra.
        int height = activity.cardLayout.getMeasuredHeight();
        Intent intent = new Intent(activity, DilogActivity.class);
        intent.putExtra("height", height);
        intent.putParcelableArrayListExtra("storedCardList", activity.storedCards);
        // "flage" is "0" here and "1" in the coupon picker. Request code 100 lets PayActivity tell
        // a card result apart from a coupon result, which uses 200.
        intent.putExtra("flage", "0");
        activity.startActivityForResult(intent, 100);
    }
}
