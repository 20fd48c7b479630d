/*
 * Handles a pick in the hour list. It closes the popup and writes the chosen hour, as zero-padded
 * "HH:00", into either the open-time or the close-time view, then restyles that view.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;

class TimePickerItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	final BusinessHoursActivity activity;
	/**
	 * "0" means the pick sets the opening time; any other value sets the closing time.
	 */
	final String category;
	/**
	 * The hour list's adapter; its items' category_name holds the hour as a number string.
	 */
	final UserCategoryAdapter adapter;

	TimePickerItemClickListener(BusinessHoursActivity activity, String category, UserCategoryAdapter adapter) {
		this.activity = activity;
		this.category = category;
		this.adapter = adapter;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// The popup is closed before the text is set, whichever view is updated.
		activity.popupHelper.dismiss();
		// "0" 设置开始时间，否则设置结束时间
		if (category.equals("0")) {
			// category_name must parse as an int, otherwise NumberFormatException is thrown.
			// Example: "13" gives "13:00", while "7" is padded to "07:00".
			if (Integer.parseInt(this.adapter.getData().get(position).getCategory_name()) > 9) {
				activity.openTimeView.setText(this.adapter.getData().get(position).getCategory_name() + ":00");
			} else {
				activity.openTimeView.setText("0" + this.adapter.getData().get(position).getCategory_name() + ":00");
			}
			activity.openTimeView.setTextSize(12);
			activity.openTimeView.setTextColor(ContextCompat.getColor(activity, R.color.black999));
		} else {
			if (Integer.parseInt(this.adapter.getData().get(position).getCategory_name()) > 9) {
				activity.closeTimeView.setText(this.adapter.getData().get(position).getCategory_name() + ":00");
			} else {
				activity.closeTimeView.setText("0" + this.adapter.getData().get(position).getCategory_name() + ":00");
			}
			activity.closeTimeView.setTextSize(12);
			activity.closeTimeView.setTextColor(ContextCompat.getColor(activity, R.color.black999));
		}
	}
}
