/*
 * Leaves the current screen for the order list: it opens OrderActivity, then finishes the activity
 * it reaches through its pay callback's owner.
 */
package com.beldarex.twm.module.myOrder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ReturnToOrdersListener implements View.OnClickListener {
    final PayDialogCallback owner;

    ReturnToOrdersListener(PayDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Activity activity = owner.owner.activity;
        activity.startActivity(new Intent(activity, OrderActivity.class));
        // The finish comes after startActivity, so the order list is already launched when this
        // screen closes.
        owner.owner.activity.finish();
    }
}
