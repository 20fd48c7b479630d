/*
 * Stores the picked month on MyValueCardDetails as a year-month string, shows it on the date
 * label, and resets the label's arrow to the down icon.
 */
package com.beldarex.twm.module.card_bag;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.beldarex.twm.R;

class ValueCardDateSetListener implements DatePickerDialog.OnDateSetListener {

  final MyValueCardDetails details;

  ValueCardDateSetListener(MyValueCardDetails details) {
    this.details = details;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // DatePicker months are zero-based, so one is added and single digits are zero-padded. A
    // monthOfYear of 2 becomes 3 and gives the year followed by "-03", while a monthOfYear of 10
    // gives the year followed by "-11".
    int monthOfYearTemp = monthOfYear + 1;
    if (monthOfYearTemp <= 9) {
      details.selectedDate = year + "-0" + monthOfYearTemp;
    } else {
      details.selectedDate = year + "-" + monthOfYearTemp;
    }

    details.dateText.setText(details.selectedDate);
    details.dateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
  }

}
