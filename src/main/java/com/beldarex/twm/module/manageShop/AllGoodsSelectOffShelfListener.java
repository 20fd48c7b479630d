/*
 * Off-shelf choice in AllGoodsActivity's confirm dialog: it passes shelf state 3 to setShelfState
 * and then closes the dialog.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

class AllGoodsSelectOffShelfListener implements View.OnClickListener {
    final AllGoodsActivity activity;

    AllGoodsSelectOffShelfListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setShelfState(3);
        activity.confirmDialog.dismiss();
    }
}
