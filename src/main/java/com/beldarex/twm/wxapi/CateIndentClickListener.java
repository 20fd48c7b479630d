/*
 * Click handler for the payment result's complete button, set for pay type 1. It opens the order
 * list, then closes any open CateIndentActivity and the result screen itself.
 */
package com.beldarex.twm.wxapi;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.beldarex.twm.module.cate.CateIndentActivity;
import com.beldarex.twm.module.myOrder.OrderActivity;

class CateIndentClickListener implements View.OnClickListener {

    private final WXPayEntryActivity activity;

    CateIndentClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, OrderActivity.class));
        // Finishing by class also reaches the cate-indent screen, even though it is not the
        // current activity.
        ActivityUtils.finishActivity(CateIndentActivity.class);
        activity.finish();
    }
}
