package com.beldarex.twm.module.openShop;

import android.view.View;

class OpenShopClickListener implements View.OnClickListener {
    final OpenShopActivity activity;

    OpenShopClickListener(OpenShopActivity activity) {

        this.activity = activity;
    }

    /**
     * Every click goes to activity.handleClick(), whichever view was tapped.
     */
    @Override
    public void onClick(View v) {
        activity.handleClick();
    }
}
