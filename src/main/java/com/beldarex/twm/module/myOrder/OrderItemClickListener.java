/*
 * Handles the per-row action buttons on the order list screen. Delete and confirm-receipt each
 * open a prompt whose confirm button starts the request. Tracking opens the logistics screen with
 * that row's order, and a tap on the row itself is handed to the activity's coupon query.
 */
package com.beldarex.twm.module.myOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;

class OrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderActivity activity;

    OrderItemClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ActionDialog dialog;
        switch (view.getId()) {
            case R.id.tv_delete_order:
                dialog = new ActionDialog(activity, 0);
                dialog.setTipText("确定要删除该订单吗");
                // The position is captured now, when the prompt is built, and used later when the
                // user confirms.
                dialog.setClickListenerById(R.id.tv_button, new DeleteOrderListener(this, dialog, position));
                dialog.show();

                break;

            case R.id.tv_vahvistus_order: //确认收货
                dialog = new ActionDialog(activity, 0);
                dialog.setTipText("是否确认收货");
                dialog.setClickListenerById(R.id.tv_button, new ConfirmReceiptListener(this, dialog, position));
                dialog.show();
                break;
            case R.id.tv_search_logistics:
                Intent intent = new Intent(activity, LogisticsActivity.class);
                Bundle bundle = new Bundle();
                // The order comes from the adapter's data, which OrderListCallback sets to the
                // same list as activity.orders.
                bundle.putParcelable("indent", activity.adapter.getData().get(position));
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
            case R.id.rl_item:


                // The activity takes over from here. OpenOrderDetailCallback later uses this
                // position to open the detail screen.
                activity.queryUseCoupon(position);
                break;

        }
    }
}
