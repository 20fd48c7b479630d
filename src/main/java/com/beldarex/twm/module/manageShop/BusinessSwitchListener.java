/*
 * Reacts to the open-status switch by storing the new value on the activity and then sending it
 * through the activity's static changeBusinessStatus.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.view.SwitchButton;

/**
 * 营业中开关
 */
class BusinessSwitchListener implements SwitchButton.CheckedChangeListener {
	final BusinessHoursActivity activity;

	BusinessSwitchListener(BusinessHoursActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(boolean isChecked) {
		// 切换取值
		activity.isOpen = isChecked;
		// 更新营业状态
		BusinessHoursActivity.changeBusinessStatus(activity, isChecked);
	}
}
