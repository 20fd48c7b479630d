/*
 * Sends every click it receives back to the given SelectAddressActivity through goBack, so the
 * view's owner decides where to navigate.
 */
package com.beldarex.twm.module.applyAgent;

import android.view.View;

class AddressActivityClickListener implements View.OnClickListener {
    final SelectAddressActivity activity;

    AddressActivityClickListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
