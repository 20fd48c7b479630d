/*
 * Click listener that only dismisses its PopupHelper; dismiss does nothing until that helper has a
 * window.
 */
package com.beldarex.twm.utils;

import android.view.View;

final class ClosePopupListener implements View.OnClickListener {
    final PopupHelper popup;
    ClosePopupListener(PopupHelper popup) {
        this.popup = popup;
    }
    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
