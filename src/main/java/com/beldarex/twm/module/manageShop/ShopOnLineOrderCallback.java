/*
 * Loads online-order data for ShopOrderActivity into onLineOrder. If the order list has entries,
 * it shows four bracketed counts and calls setupAllTabs. Unlike ShopCateOrderCallback, the counts
 * come from the top-level object rather than from the first list entry.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.ShopOnLineOrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopOnLineOrderCallback extends DialogCallback<ExResults<ShopOnLineOrderBean>> {
    final ShopOrderActivity activity;

    ShopOnLineOrderCallback(ShopOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<ShopOnLineOrderBean>> response) {
        super.onError(response);
        activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<ShopOnLineOrderBean>> response) {
        activity.onLineOrder = response.body().getData();
        // Null data, a null list and an empty list all skip the counts and the tabs, but the
        // refresh still ends below.
        if (activity.onLineOrder != null && activity.onLineOrder.getShop_order_list() != null && activity.onLineOrder.getShop_order_list().size() > 0) {
            activity.allOrdersNum.setText("( " + activity.onLineOrder.getAll_order_num() + " )");
            activity.obligationNum.setText("( " + activity.onLineOrder.getWait_money_num() + " )");
            // alreadyDeliverNum takes the finish count, and completeNum takes the have-received
            // count.
            activity.alreadyDeliverNum.setText("( " + activity.onLineOrder.getFinish_num() + " )");
            activity.completeNum.setText("( " + activity.onLineOrder.getHave_received_num() + " )");
            activity.setupAllTabs();
        }
        activity.refreshLayout.finishRefresh();
    }
}
