/*
 * Handles the complete button of the payment-finished dialog by opening the order list and closing
 * the current order detail activity.
 */
package com.beldarex.twm.module.myOrder;

import android.content.Intent;
import android.view.View;

class GoodsCompleteListener implements View.OnClickListener {
    final GoodsPayDialogCallback owner;

    GoodsCompleteListener(GoodsPayDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.startActivity(new Intent(owner.owner.activity, OrderActivity.class));
        // Finishing after the start takes the detail screen off the back stack, so Back does not
        // return to it.
        owner.owner.activity.finish();
    }
}
