/*
 * Click handler for the payment-success dialog's complete button: it opens OrderActivity from the
 * PayActivity held by the given OrderStatusCallback, then finishes that PayActivity.
 */
package com.beldarex.twm.module.cate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.myOrder.OrderActivity;

class GoToOrderListener implements View.OnClickListener {
    final OrderStatusCallback parent;

    GoToOrderListener(OrderStatusCallback parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Activity activity = parent.activity;
        Intent intent = new Intent(activity, OrderActivity.class);
        activity.startActivity(intent);
        parent.activity.finish();
    }
}
