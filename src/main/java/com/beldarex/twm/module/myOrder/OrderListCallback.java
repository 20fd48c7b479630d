/*
 * Loads the user's orders into the list screen. A reply with orders fills the adapter, an empty
 * reply swaps the list for the no-data view, and an error ends the pull-to-refresh as failed.
 */
package com.beldarex.twm.module.myOrder;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class OrderListCallback extends DialogCallback<ExResults<OrderBean>> {

    final OrderActivity activity;

    OrderListCallback(OrderActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<OrderBean>> response) {
        super.onError(response);
        // false marks the refresh as failed, so the refresh header stops spinning.
        activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<OrderBean>> response) {
        OrderBean data = response.body().getData();
        // The order list is stored on the activity before it is shown, so the row listeners index
        // the same list the adapter shows.
        activity.orders = data.getUserorderlist();
        if (activity.orders.size() > 0) {
            activity.adapter.setNewData(activity.orders);
            activity.refreshLayout.finishRefresh();
        } else {
            // With no orders, the list is hidden and the no-data view shown; the adapter keeps
            // whatever data it had.
            activity.orderRecyclerView.setVisibility(View.GONE);
            activity.noDataView.setVisibility(View.VISIBLE);
            activity.refreshLayout.finishRefresh();
        }

    }
}
