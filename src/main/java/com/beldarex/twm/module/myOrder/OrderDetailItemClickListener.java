/*
 * Handles the per-good action buttons on the order detail screen. One opens a receipt prompt whose
 * confirm button sends the request through ConfirmGoodsListener. The other opens the tracking
 * screen with the whole order and the tapped position.
 */
package com.beldarex.twm.module.myOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;

import java.util.List;

class OrderDetailItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderDetailActivity activity;
    /**
     * The same goods list the detail adapter was given. MarkReceivedCallback copies it to build
     * the updated list.
     */
    final List items;

    OrderDetailItemClickListener(OrderDetailActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_sh:
                ActionDialog dialog = new ActionDialog(activity, 0);
                dialog.setTipText("是否确认收货");
                // The tapped position is stored in the confirm listener and later picks both the
                // good id and the row to update.
                dialog.setClickListenerById(R.id.tv_button, new ConfirmGoodsListener(this, dialog, position));
                dialog.show();
                break;
            case R.id.tv_logistic:
                Intent intent = new Intent(activity, LogisticsActivity.class);
                Bundle bundle = new Bundle();
                // The whole order goes under "indent", and the good's index travels as a separate
                // "position" extra.
                bundle.putParcelable("indent", activity.order);
                intent.putExtra("position", position);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;

        }
    }
}
