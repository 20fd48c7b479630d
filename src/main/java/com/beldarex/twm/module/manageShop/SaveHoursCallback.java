/*
 * Handles the reply to saving business hours; on success it shows a toast and closes the screen.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * 保存营业时间成功
 */
class SaveHoursCallback extends DialogCallback<ExResults<LogicBean>> {
	final BusinessHoursActivity activity;

	SaveHoursCallback(BusinessHoursActivity activity, Dialog dialog) {
		super(dialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Response<ExResults<LogicBean>> response) {
		activity.showToast("设置成功");
		// Only a successful save closes the screen; a failed one leaves it open.
		activity.finish();
	}
}
