/*
 * Receives the order list for CardOrderFragment and stores it on the fragment. A non-empty list
 * goes to the order adapter. An empty list leaves the adapter untouched and swaps the list view
 * (8, View.GONE) for the no-data view (0, View.VISIBLE).
 */
package com.beldarex.twm.module.manageShop.valuecard;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.ValueCardOrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class StoredCardOrderCallback extends DialogCallback<ExResults<ValueCardOrderBean>> {
    final CardOrderFragment owner;

    StoredCardOrderCallback(CardOrderFragment owner, Dialog dialog) {
        super(dialog);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<ValueCardOrderBean>> response) {
        this.owner.orders = response.body().getData().getStoredCardOrderList();
        if (this.owner.orders.size() > 0) {
            this.owner.orderAdapter.setOrders(this.owner.orders);
            return;
        }
        this.owner.listView.setVisibility(8);
        this.owner.noDataView.setVisibility(0);
    }
}
