/*
 * Turns a date picked in the dialog into a zero-padded year/month/day string and stores it as the
 * coupon's start or end date, chosen by the type given at construction.
 */
package com.beldarex.twm.module.oupon;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class DatePickerSetListener implements DatePickerDialog.OnDateSetListener {
    final UpLoadCouponActivity activity;
    final int pickerType;

    DatePickerSetListener(UpLoadCouponActivity activity, int pickerType) {
        this.activity=activity;
        this.pickerType=pickerType;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The month arrives zero-based, hence the +1, and month or day below 10 gets a leading
        // zero: month index 2, day 5 in year Y gives "Y/03/05", the same shape the save check uses
        // for today.
        if ((monthOfYear + 1) <= 9) {
            if (dayOfMonth <= 9) {
                activity.pickedDate = year + "/0" + (monthOfYear + 1) + "/0" + dayOfMonth;
            } else {
                activity.pickedDate = year + "/0" + (monthOfYear + 1) + "/" + dayOfMonth;
            }
        } else {
            if (dayOfMonth <= 9) {
                activity.pickedDate = year + "/" + (monthOfYear + 1) + "/0" + dayOfMonth;
            } else {
                activity.pickedDate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
            }
        }
        // Type 0 fills the start date and its label, type 1 the end date; any other type changes
        // neither.
        switch (pickerType) {
            // 开始
            case 0:
                activity.startDate = activity.pickedDate;
                activity.startTimeText.setText(activity.pickedDate);
                break;
            // 结束
            case 1:
                activity.endDate = activity.pickedDate;
                activity.endTimeText.setText(activity.pickedDate);
                break;
        }
        activity.pickedDate = "";
    }
}
