/*
 * Turns the picked date into a year-month filter, shows it on the time label with the down arrow,
 * and reloads the balance detail; the day is ignored.
 */
package com.beldarex.twm.module.accountDetail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.beldarex.twm.R;

class BalanceDetailDateListener implements DatePickerDialog.OnDateSetListener {

    final BalanceDetailActivity activity;

    BalanceDetailDateListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months run 0 to 11, so one is added and single digits get a leading zero:
        // month 2 gives "-03", month 10 gives "-11".
        if (month + 1 <= 9) {
            activity.createTime = year + "-0" + (month + 1);
        } else {
            activity.createTime = year + "-" + (month + 1);
        }
        activity.timeText.setText(activity.createTime);
        activity.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        // Reload comes last, after createTime and the label already hold the new month.
        activity.loadBalanceDetail();
    }
}
