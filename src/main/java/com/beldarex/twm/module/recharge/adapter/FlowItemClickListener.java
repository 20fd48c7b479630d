/*
 * Forwards taps on flow-package cells to the owning RechargeAdapter's listener, tagged with 1, the
 * same value as the flow item type.
 */
package com.beldarex.twm.module.recharge.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FlowItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RechargeAdapter owner;

    FlowItemClickListener(RechargeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        owner.itemClickListener.onSubItemClick(1, position);
    }
}
