/*
 * Loads order counts for ShopOrderActivity into cateOrder. When the order list has entries, it
 * shows the all, finished and awaiting-payment totals, taken from the first list entry, in
 * brackets, and builds the tabs with setupCompleteTabs. The pull-to-refresh is finished on success
 * and marked as failed on error.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.ShopCateOrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopCateOrderCallback extends DialogCallback<ExResults<ShopCateOrderBean>> {
    final ShopOrderActivity activity;

    ShopCateOrderCallback(ShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopCateOrderBean>> response) {
        activity.cateOrder = response.body().getData();
        if (activity.cateOrder.getShop_order_list() != null && activity.cateOrder.getShop_order_list().size() > 0) {
            // Each count is shown in brackets, for example a total of 5 gives "( 5 )".
            activity.allOrdersNum.setText("( " + activity.cateOrder.getShop_order_list().get(0).getAll_order_num() + " )");
            activity.completeNum.setText("( " + activity.cateOrder.getShop_order_list().get(0).getFinish_num() + " )");
            activity.obligationNum.setText("( " + activity.cateOrder.getShop_order_list().get(0).getWait_money_num() + " )");
            activity.setupCompleteTabs();
        }
        // This is outside the check, so the refresh ends even when the list is missing or empty.
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Response<ExResults<ShopCateOrderBean>> response) {
        super.onError(response);
        activity.refreshLayout.finishRefresh(false);
    }
}
