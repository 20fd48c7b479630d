/*
 * Button handler in the order-completed dialog. It opens OrderActivity, then finishes the pay
 * activity so that going back does not return to the paid order.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.myOrder.OrderActivity;

class ViewOrderListener implements View.OnClickListener {

    final OrderActionCallback owner;

    ViewOrderListener(OrderActionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.owner.activity.startActivity(new Intent(owner.owner.activity, OrderActivity.class));
        owner.owner.activity.finish();
    }
}
