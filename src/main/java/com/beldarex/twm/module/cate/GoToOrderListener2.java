/*
 * Click listener that opens the order list and then finishes the pay screen, so Back from the
 * orders does not return to it.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.myOrder.OrderActivity;

class GoToOrderListener2 implements View.OnClickListener {

    private final PayActivity activity;

    GoToOrderListener2(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, OrderActivity.class));
        activity.finish();
    }
}
