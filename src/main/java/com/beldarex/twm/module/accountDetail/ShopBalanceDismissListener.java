/*
 * Puts the down arrow back on the shop type label whenever the type popup window is dismissed,
 * whatever dismissed it.
 */
package com.beldarex.twm.module.accountDetail;

import android.widget.PopupWindow;

import com.beldarex.twm.R;

class ShopBalanceDismissListener implements PopupWindow.OnDismissListener {

    final ShopBalanceDetailActivity activity;

    ShopBalanceDismissListener(ShopBalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
    }
}
