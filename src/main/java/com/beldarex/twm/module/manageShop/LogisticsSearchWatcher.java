/*
 * Filters the carrier suggestions as the user types in the company field. Only afterTextChanged
 * acts: it rebuilds logisticsInfos from the loaded carriers and shows the list only when something
 * matches.
 */
package com.beldarex.twm.module.manageShop;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

class LogisticsSearchWatcher implements TextWatcher {
	final DeliverGoodsActivity activity;

	LogisticsSearchWatcher(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// The list is cleared on every edit, so the no-data path and the empty-text path also
		// leave no old matches.
		activity.logisticsInfos.clear();
		if (s.length() > 0) {
			if (activity.logistics == null) {
				// With no carrier data loaded, it shows a toast and stops; the list visibility is
				// left as it was.
				Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
				return;
			}
			for (int i = 0; i < activity.logistics.getLogisticsInfo().size(); i++) {
				// Case-sensitive substring test on each carrier's value, so typing any part of a
				// name keeps every carrier whose value contains it.
				if (activity.logistics.getLogisticsInfo().get(i).getValue().contains(s.toString())) {
					activity.logisticsInfos.add(activity.logistics.getLogisticsInfo().get(i));
				}
			}
			if (activity.logisticsInfos.size() > 0) {
				activity.recyclerView.setVisibility(View.VISIBLE);
				activity.adapter.setNewData(activity.logisticsInfos);
			} else {
				activity.recyclerView.setVisibility(View.GONE);
			}
		} else {
			activity.recyclerView.setVisibility(View.GONE);
		}
	}
}
