/*
 * Click handler for a finished order row. It opens TreasureDetailActivity from the clicked view's
 * context and passes only the order's treasure order id, under the key "id".
 */
package com.beldarex.twm.module.integral.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.integral.TreOrderBean;
import com.beldarex.twm.module.integral.TreasureDetailActivity;

class TreasureFinshItemClickListener implements View.OnClickListener {
    final TreasureFinshAdapter adapter;
    final TreOrderBean.TreasureOrderListBean bean;

    TreasureFinshItemClickListener(TreasureFinshAdapter adapter, TreOrderBean.TreasureOrderListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), TreasureDetailActivity.class);
        // The id comes from the order itself, not from the prize, unlike the ShopDetailsActivity
        // launches from the prize lists.
        intent.putExtra("id", bean.getTreasureOrderId());
        v.getContext().startActivity(intent);
    }
}
