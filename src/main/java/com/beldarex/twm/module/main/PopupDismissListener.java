/*
 * Hides the HomeFragment's mask view whenever the popup window it is attached to is dismissed,
 * however that happens.
 */
package com.beldarex.twm.module.main;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    /** 持有外部类引用 */
    final HomeFragment owner;

    PopupDismissListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.maskView.setVisibility(View.GONE);
    }
}
