/*
 * Opens the detail screen for an order once the server has returned its stored cards and stored
 * coupons. Both lists are saved on the list activity and passed in the Intent, with the tapped
 * order, its total and a flag taken from its first good.
 */
package com.beldarex.twm.module.myOrder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.OrderBean;
import com.beldarex.twm.module.myOrder.adapter.OrderAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class OpenOrderDetailCallback extends DialogCallback<ExResults<OrderBean>> {

    final OrderActivity activity;
    final int position;

    OpenOrderDetailCallback(OrderActivity activity, Dialog dialog, int position) {
        super(dialog);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Response<ExResults<OrderBean>> response) {
        // Both lists are saved on the activity before they go into the Intent.
        activity.storedCards = response.body().getData().getStoredCardList();
        activity.storedCoupons = response.body().getData().getStoredCouponList();

        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("indent", activity.adapter.getData().get(position));
        // The casts work only if the lists the server returns are ArrayList instances; otherwise a
        // ClassCastException is thrown here.
        intent.putParcelableArrayListExtra("storedCardList", (ArrayList<? extends Parcelable>) activity.storedCards);
        intent.putParcelableArrayListExtra("storedCouponList", (ArrayList<? extends Parcelable>) activity.storedCoupons);
        // Goods amount and other price are parsed as doubles and summed, so a value that is not
        // numeric throws NumberFormatException. For example, "10.5" and "2" give 12.5.
        intent.putExtra("Order_amount", OrderAdapter.sum(Double.parseDouble(activity.adapter.getData().get(position).getGoods_amount()), Double.parseDouble(activity.adapter.getData().get(position).getOther_price())));
        // "chu" is true only when the order's first good has storage_state 0.
        if (activity.adapter.getData().get(position).getGoodslist().get(0).getStorage_state() == 0) {
            intent.putExtra("chu", true);
        } else {
            intent.putExtra("chu", false);
        }
        activity.startActivity(intent);
    }
}
