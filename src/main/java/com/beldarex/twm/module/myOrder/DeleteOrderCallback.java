/*
 * Handles the reply to an order deletion: on success it removes the deleted row from the list
 * adapter in place, with no reload.
 */
package com.beldarex.twm.module.myOrder;

import com.beldarex.twm.bean.base.BaseResults;
import com.lzy.okgo.model.Response;

class DeleteOrderCallback extends com.beldarex.twm.utils.DialogCallback<BaseResults> {
    final DeleteOrderListener owner;

    DeleteOrderCallback(DeleteOrderListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        if (response.body().getCode() == 1) {
            // The row is removed at the position captured when the delete prompt was built, so it
            // assumes the list has not shifted since then.
            owner.owner.activity.adapter.remove(owner.position);
        }
    }
}
