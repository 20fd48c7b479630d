/*
 * When the user confirms receipt of one good on the order detail screen, this listener closes the
 * prompt and sends a GET request carrying that order's id and the tapped good's id. The reply goes
 * to a MarkReceivedCallback, which gets this listener so it can read back the position and the
 * owner's goods list.
 */
package com.beldarex.twm.module.myOrder;

import android.view.View;

import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class ConfirmGoodsListener implements View.OnClickListener {

    final OrderDetailItemClickListener owner;
    final ActionDialog dialog;
    final int position;


    ConfirmGoodsListener(OrderDetailItemClickListener owner, ActionDialog dialog, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The prompt is closed before the request is sent, so it is already gone while the request
        // runs.
        dialog.dismiss();
        HttpParams params = new HttpParams();
        params.put("orderId", owner.activity.order.getOrder_id());
        // position indexes the detail order's goods list, the same list the detail adapter was
        // filled with, so it picks the good the user tapped.
        params.put("goodId", owner.activity.order.getGoodslist().get(position).getGoods_id());
        HttpUtils.get(BaseApplication.appContext, "http://www.shop.example/twweb/LogisticsInfoController_4M/userSignInOrderGood.action", params,
                new MarkReceivedCallback(this));
    }
}
