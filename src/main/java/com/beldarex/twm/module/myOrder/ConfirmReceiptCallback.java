/*
 * Handles the reply to a receipt confirmation sent from the order list: on success the list screen
 * reloads its orders from the server.
 */
package com.beldarex.twm.module.myOrder;

import com.beldarex.twm.bean.base.BaseResults;
import com.lzy.okgo.model.Response;

class ConfirmReceiptCallback extends com.beldarex.twm.utils.DialogCallback<BaseResults> {
    final ConfirmReceiptListener owner;

    ConfirmReceiptCallback(ConfirmReceiptListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        // Only code 1 triggers the reload; any other code leaves the list as it is.
        if (response.body().getCode() == 1) {
            owner.owner.activity.loadOrders();
        }
    }
}
