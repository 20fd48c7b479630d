/*
 * Click handler that closes the online store screen by finishing its activity.
 */
package com.beldarex.twm.module.store;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final OnlineStoreActivity activity;

    CloseClickListener(OnlineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
