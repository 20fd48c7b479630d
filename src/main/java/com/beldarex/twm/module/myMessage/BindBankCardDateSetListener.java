/*
 * Turns a picked date into a yyyyMM string and stores it in the activity's updateTime. It then
 * asks the activity to reload for that month; the day of month is ignored.
 */
package com.beldarex.twm.module.myMessage;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BindBankCardDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardDateSetListener(MessageBindBankCardInfoActivity messageBindBankCardInfoActivity) {
        this.activity = messageBindBankCardInfoActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, so November arrives as 11 and becomes 12. Trace for year
        // 2018: 12 is not at most 9, so the result is "2018" + "" + "12" = "201812".
        month++;
        StringBuilder append;
        // pad single-digit months with a leading zero, e.g. 201805
        if (month <= 9) {
            append = new StringBuilder().append(year).append("0");
        } else {
            append = new StringBuilder().append(year).append("");
        }
        this.activity.updateTime = append.append(month).toString();
        this.activity.loadDataByDate(this.activity.updateTime);
    }
}
