/*
 * Callback for the request that changes the shop's open status. It keeps the activity's switch in
 * step with that request and shows a toast once the change is accepted.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 营业中开关的设置回调
 */
class BusinessSwitchCallback extends DialogCallback<ExResults<LogicBean>> {
	/**
	 * Screen whose switchButton and toast this callback uses.
	 */
	final BusinessHoursActivity activity;
	/**
	 * This is the value the user chose; start and success set the switch to it, error reverts it.
	 */
	final boolean checked;

	BusinessSwitchCallback(BusinessHoursActivity activity, Dialog dialog, boolean checked) {
		// The dialog is handed to DialogCallback.
		super(dialog);
		this.activity = activity;
		this.checked = checked;
	}

	@Override
	public void onError(Response<ExResults<LogicBean>> response) {
		super.onError(response);
		activity.switchButton.setChecked(!checked);
	}

	@Override
	public void onStart(Request<ExResults<LogicBean>, ? extends Request> request) {
		super.onStart(request);
		activity.switchButton.setChecked(checked);
	}

	@Override
	public void onSuccess(Response<ExResults<LogicBean>> response) {
		activity.showToast("设置成功");
		activity.switchButton.setChecked(checked);
	}
}
