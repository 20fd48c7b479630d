/*
 * A date picker dialog cut down to year and month for the value card screen. On creation it
 * switches the date label's arrow to the up icon. It then looks up the platform picker ids by
 * name, rebuilds the pickers row with only the year and month spinners, and hides the day view.
 * ValueCardDateSetListener and ValueCardCancelListener turn the arrow back down.
 */
package com.beldarex.twm.module.card_bag;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.beldarex.twm.R;

class ValueCardDatePickerDialog extends DatePickerDialog {

  final MyValueCardDetails details;

  ValueCardDatePickerDialog(
      MyValueCardDetails details,
      Context context, OnDateSetListener callBack, int year,
      int monthOfYear, int dayOfMonth) {
    super(context, callBack, year, monthOfYear, dayOfMonth);
    this.details = details;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    details.dateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
    // Layouts without these named ids yield no view, so each lookup result is checked for null and
    // any unmatched part of the dialog is left as it is.
    final int pickersId = this.getContext().getResources()
        .getIdentifier("android:id/pickers", null, null);
    LinearLayout dialogLinearLayout = (LinearLayout) findViewById(pickersId);
    if (null != dialogLinearLayout) {

      final int monthId = this.getContext().getResources()
          .getIdentifier("android:id/month", null, null);
      final int yearId = this.getContext().getResources()
          .getIdentifier("android:id/year", null, null);
      NumberPicker mMonthSpinner = (NumberPicker) findViewById(monthId);
      NumberPicker mYearSpinner = (NumberPicker) findViewById(yearId);

      // All children are removed first so the spinners are re-added in a fixed year-then-month
      // order, whatever order the layout had.
      dialogLinearLayout.removeAllViews();

      if (mYearSpinner != null) {
        dialogLinearLayout.addView(mYearSpinner);
      }
      if (mMonthSpinner != null) {
        dialogLinearLayout.addView(mMonthSpinner);
      }
    }

    final int dayId = this.getContext().getResources().getIdentifier("android:id/day", null, null);
    View dayView = findViewById(dayId);// 获取到“天”所在布局
    if (dayView != null) {
      dayView.setVisibility(View.GONE); // 设置隐藏
    }
  }

}
