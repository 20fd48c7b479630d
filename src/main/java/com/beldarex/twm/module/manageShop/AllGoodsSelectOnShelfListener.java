/*
 * On-shelf choice in AllGoodsActivity's confirm dialog: it passes shelf state 1 to setShelfState
 * and then closes the dialog.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

class AllGoodsSelectOnShelfListener implements View.OnClickListener {
    final AllGoodsActivity activity;

    AllGoodsSelectOnShelfListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setShelfState(1);
        activity.confirmDialog.dismiss();
    }
}
