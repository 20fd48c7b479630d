/*
 * Click handler set from showImmediatelyPayButton, for pay type 6. It opens the order list and
 * closes the result screen, and unlike the other order handlers it finishes no earlier screen.
 */
package com.beldarex.twm.wxapi;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.myOrder.OrderActivity;

class OrderClickListener implements View.OnClickListener {

    private final WXPayEntryActivity activity;

    OrderClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, OrderActivity.class));
        activity.finish();
    }
}
