/*
 * Forwards taps on phone top-up cells to the owning RechargeAdapter's listener with which set to
 * 0, matching the phone item type, plus the cell position.
 */
package com.beldarex.twm.module.recharge.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RechargeAdapter owner;

    TelItemClickListener(RechargeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        owner.itemClickListener.onSubItemClick(0, position);
    }
}
