/*
 * Handles the first load of the address list for AddressListFragment. A non-empty result replaces
 * the adapter data; an empty one hides the list and shows the no-data view.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AddressListCallback extends DialogCallback<ExResults<AddressList>> {
    final AddressListFragment owner;

    AddressListCallback(AddressListFragment fragment, Dialog dialog) {
        super(dialog);
        this.owner = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<AddressList>> response) {
        AddressList data = response.body().getData();
        if (data.getUser_shipping_add().size() > 0) {
            owner.adapter.setNewData(data.getUser_shipping_add());
        } else {
            // Only the empty case changes visibility; bringing the list back after a later add is
            // left to AddressListRefreshCallback.
            owner.recyclerView.setVisibility(View.GONE);
            owner.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
