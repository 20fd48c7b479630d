/*
 * Marks one good as received in the order detail list once the server replies to a receipt
 * confirmation.
 */
package com.beldarex.twm.module.myOrder;

import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.bean.base.BaseResults;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

class MarkReceivedCallback extends com.beldarex.twm.utils.DialogCallback<BaseResults> {
    final ConfirmGoodsListener owner;

    MarkReceivedCallback(ConfirmGoodsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        List<OrderBean.UserorderlistBean.GoodslistBean> temp = new ArrayList<>();
        // The list copy is shallow, so the good updated below is the same object held in the
        // listener's items list.
        temp.addAll(owner.owner.items);
        // The status is set to "70" whatever code the reply holds.
        temp.get(owner.position).setLogistics_status("70");
        // The new list is handed to setNewData so the adapter redraws the changed row.
        owner.owner.activity.adapter.setNewData(temp);
    }
}
