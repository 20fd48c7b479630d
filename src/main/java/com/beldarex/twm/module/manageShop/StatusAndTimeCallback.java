/*
 * Fills the business-hours screen from the server's status and hours, using only the first entry
 * of the returned list.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.statusAndTimeBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * 营业状态
 */
class StatusAndTimeCallback extends DialogCallback<ExResults<statusAndTimeBean>> {
	final BusinessHoursActivity activity;

	StatusAndTimeCallback(BusinessHoursActivity activity, Dialog dialog) {
		super(dialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Response<ExResults<statusAndTimeBean>> response) {
		statusAndTimeBean data = response.body().getData();
		// A status of "0" turns the switch on, and any other value turns it off. An empty list
		// throws IndexOutOfBoundsException here, and a null status throws NullPointerException.
		if (data.getStatusAndTime().get(0).getBusiness_status().equals("0")) {
			activity.switchButton.setChecked(true);
		} else {
			activity.switchButton.setChecked(false);
		}

		// The times are shown as returned, with no formatting.
		activity.closeTimeView.setText(data.getStatusAndTime().get(0).getEnd_time());
		activity.openTimeView.setText(data.getStatusAndTime().get(0).getStart_time());
	}
}
