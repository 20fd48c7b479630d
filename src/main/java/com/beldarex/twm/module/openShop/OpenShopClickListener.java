package com.beldarex.twm.module.openShop;

import android.view.View;

class OpenShopClickListener implements View.OnClickListener {
    final OpenShopActivity activity;

    OpenShopClickListener(OpenShopActivity activity) {

        this.activity = activity;
    }

    /**
     * The toolbar arrow goes through onBackPressed, like the back key.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
