/*
 * Picks a carrier from the filtered suggestion list. It stores the carrier's code on the activity,
 * shows its name in the company field and hides the list.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LogisticsItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	final DeliverGoodsActivity activity;

	LogisticsItemClickListener(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// position indexes logisticsInfos, the filtered list the search watcher handed to the
		// adapter.
		activity.logisticsType = activity.logisticsInfos.get(position).getCode();
		activity.companyInput.setText(activity.logisticsInfos.get(position).getValue());
		activity.recyclerView.setVisibility(View.GONE);
	}
}
