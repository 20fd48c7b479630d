/*
 * Click handler that dismisses the confirmation dialog held by the activity of the
 * ShopAddClickListener it was created from.
 */
package com.beldarex.twm.module.oupon;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final ShopAddClickListener listener;

    CancelDialogClickListener(ShopAddClickListener shopAddClickListener) {
        this.listener = shopAddClickListener;
    }

    @Override
    public void onClick(View view) {
        this.listener.activity.confirmDialog.dismiss();
    }
}
