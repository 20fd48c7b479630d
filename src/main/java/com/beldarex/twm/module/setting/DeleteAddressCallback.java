/*
 * Removes a deleted address from AddressListFragment's adapter once the server confirms, using the
 * row position captured when delete was tapped.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class DeleteAddressCallback extends DialogCallback<BaseResults> {
    final AddressItemClickListener owner;
    final int position;

    DeleteAddressCallback(AddressItemClickListener listener, Dialog dialog, int position) {
        super(dialog);
        this.owner = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        // owner.owner is the list fragment that the click listener belongs to.
        owner.owner.adapter.remove(position);
    }
}
