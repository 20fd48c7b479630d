/*
 * Turns the picked date into a year-month string, stores it in the activity's updateTime and
 * reloads from page 1 for that month; the day is ignored.
 */
package com.beldarex.twm.module.myMessage;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class YearMonthDateSetListener implements DatePickerDialog.OnDateSetListener {

  final MessageWithDrawInfoActivity activity;

  YearMonthDateSetListener(MessageWithDrawInfoActivity yearMonthActivity) {
    this.activity = yearMonthActivity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker months are zero-based, so index 0 becomes 1 and is padded to "01" after the year,
    // which always gives two month digits.
    int months = month + 1;
    if (months <= 9) {
      activity.updateTime = year + "0" + months + "";
    } else {
      activity.updateTime = year + "" + months + "";
    }
    /**
     * updateTime	当前月份 如201807
     */
    activity.loadDataByDate(activity.updateTime);
  }
}
