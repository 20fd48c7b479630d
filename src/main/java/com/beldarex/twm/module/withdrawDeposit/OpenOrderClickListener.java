/*
 * Click handler for the button of the payment-result dialog. It opens OrderActivity and then
 * finishes the payment activity, which it reaches through the PayResultCallback that created it
 * and that callback's parent listener.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.myOrder.OrderActivity;

class OpenOrderClickListener implements View.OnClickListener {
    final PayResultCallback owner;

    OpenOrderClickListener(PayResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.startActivity(new Intent(owner.parent.activity, OrderActivity.class));

        owner.parent.activity.finish();
    }
}
