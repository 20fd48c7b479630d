/*
 * Applies a type chosen in the popup: closes the popup, shows the label and reloads with that
 * label as remark.
 */
package com.beldarex.twm.module.accountDetail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BalanceFiltrateClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final BalanceDetailActivity activity;

    BalanceFiltrateClickListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.popup.dismiss();
        // Position indexes typeList directly, since the popup adapter is built from that list.
        activity.typeText.setText(activity.typeList.get(position));
        activity.remark = activity.typeList.get(position);
        activity.loadBalanceDetail();
    }
}
