/*
 * Opens the treasure order detail screen when a record row is clicked, passing the id of the order
 * this listener was built with under the extra key "id".
 */
package com.beldarex.twm.module.integral.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.integral.TreOrderBean;
import com.beldarex.twm.module.integral.TreasureDetailActivity;

class TreasureRecordClickListener implements View.OnClickListener {
    final TreasureRecordAdapter adapter;
    /**
     * Order bound to the row; its id is read at click time, not when the listener is built.
     */
    final TreOrderBean.TreasureOrderListBean order;

    TreasureRecordClickListener(TreasureRecordAdapter adapter, TreOrderBean.TreasureOrderListBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's context is used to build and start the intent, so no activity
        // reference is held here.
        Intent intent = new Intent(v.getContext(), TreasureDetailActivity.class);
        intent.putExtra("id", order.getTreasureOrderId());
        v.getContext().startActivity(intent);
    }
}
