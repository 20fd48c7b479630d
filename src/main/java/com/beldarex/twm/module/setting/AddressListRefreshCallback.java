/*
 * Reloads the address list after an EventBus refresh without a loading dialog. Unlike
 * AddressListCallback, it sets visibility in both branches. The list therefore reappears when an
 * empty screen gets its first address, and hides again once the last address is gone.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AddressListRefreshCallback extends DialogCallback<ExResults<AddressList>> {
    final AddressListFragment owner;

    AddressListRefreshCallback(AddressListFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<AddressList>> response) {
        AddressList data = response.body().getData();
        if (data.getUser_shipping_add().size() > 0) {
            owner.adapter.setNewData(data.getUser_shipping_add());
            owner.recyclerView.setVisibility(View.VISIBLE);
            owner.noDataView.setVisibility(View.GONE);
        } else {
            owner.recyclerView.setVisibility(View.GONE);
            owner.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
