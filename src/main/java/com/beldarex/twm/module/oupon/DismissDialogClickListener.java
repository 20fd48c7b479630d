/*
 * Click handler that closes the activity's confirmDialog, reached through the ShopAddClickListener
 * passed in; no other state is touched.
 */
package com.beldarex.twm.module.oupon;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final ShopAddClickListener listener;

    DismissDialogClickListener(ShopAddClickListener shopAddClickListener) {
        this.listener = shopAddClickListener;
    }

    @Override
    public void onClick(View view) {
        this.listener.activity.confirmDialog.dismiss();
    }
}
