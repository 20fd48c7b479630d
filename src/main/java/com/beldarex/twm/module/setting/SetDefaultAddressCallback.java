/*
 * Applies a successful set-default request to the local list so the rows redraw without a reload.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SetDefaultAddressCallback extends DialogCallback<BaseResults> {
    final AddressItemClickListener owner;
    final int position;

    SetDefaultAddressCallback(AddressItemClickListener listener, Dialog dialog, int position) {
        super(dialog);
        this.owner = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {

        // Only a row that is not already the default changes anything. Example: flags [1,0,0] with
        // position 2 become [0,0,1], and one notifyDataSetChanged redraws them all.
        if (owner.owner.adapter.getData().get(position).getIs_address() == 0) {
            for (int j = 0; j < owner.owner.adapter.getData().size(); j++) {
                owner.owner.adapter.getData().get(j).setIs_address(j == position ? 1 : 0);
            }
            owner.owner.adapter.notifyDataSetChanged();
        }
    }
}
