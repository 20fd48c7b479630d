/*
 * When the user confirms deletion of an order row, this listener closes the prompt and POSTs that
 * order's id to the server. The order type decides which extra fields go with it.
 * DeleteOrderCallback removes the row once the server replies with success.
 */
package com.beldarex.twm.module.myOrder;

import android.view.View;

import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class DeleteOrderListener implements View.OnClickListener {

    final OrderItemClickListener owner;
    final ActionDialog dialog;
    final int position;

    DeleteOrderListener(OrderItemClickListener owner, ActionDialog dialog, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        HttpParams params = new HttpParams();
        // A good id is added only for order type "10", taken from the first good in that order.
        if (owner.activity.orders.get(position).getOrder_type().equals("10")) {
            params.put("goodId", owner.activity.orders.get(position).getGoodslist().get(0).getGoods_id());
        } else if (owner.activity.orders.get(position).getOrder_type().equals("20")) {

        }
        // The order id is sent under the key "id" for every order type.
        params.put("id", owner.activity.orders.get(position).getOrder_id());
        // The callback gets this listener so it can read position when the reply arrives.
        HttpUtils.post(BaseApplication.appContext, "http://www.shop.example/twweb/UserController_4M/deleteUserOrderInfo.action", params,
                new DeleteOrderCallback(this));
    }
}
