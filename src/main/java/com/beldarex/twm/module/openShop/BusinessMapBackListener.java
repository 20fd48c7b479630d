/*
 * Closes the map activity without setting a result when its view is clicked.
 */
package com.beldarex.twm.module.openShop;

import android.view.View;

class BusinessMapBackListener implements View.OnClickListener {

    final BusinessMapActivity activity;

    BusinessMapBackListener(BusinessMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
