/*
 * Closes the shop selection screen on click without setting any result.
 */
package com.beldarex.twm.module.oupon;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final ChooseShopActivity activity;

    FinishActivityListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
