/*
 * Reduces the platform DatePickerDialog to year and month pickers by finding its internal views by
 * resource name after the standard layout is built. The pickers container is emptied and refilled
 * with the year picker followed by the month picker. The day picker is also hidden directly in
 * case the container is not found.
 */
package com.beldarex.twm.module.myMessage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

class YearMonthPickerDialog extends DatePickerDialog {

  final MessageWithDrawInfoActivity activity;

  /**
   * @param context the parent context
   */
  YearMonthPickerDialog(MessageWithDrawInfoActivity yearMonthActivity, Context context, OnDateSetListener callBack,
                        int year, int monthOfYear, int dayOfMonth) {
    super(context, callBack, year, monthOfYear, dayOfMonth);
    this.activity = yearMonthActivity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    /**
     * android.R.id.year : 选择年份picker
     * android.R.id.month : 选择月份picker
     * android.R.id.day : 选择日期picker
     */
    LinearLayout pickers = (LinearLayout) findViewById(getContext().getResources()
        .getIdentifier("android:id/pickers", null, null));
    if (pickers != null) {
      NumberPicker monthPicker = (NumberPicker) findViewById(getContext().getResources()
          .getIdentifier("android:id/month", null, null));
      NumberPicker yearPicker = (NumberPicker) findViewById(getContext().getResources()
          .getIdentifier("android:id/year", null, null));
      // Removing all children and re-adding year then month fixes the order to year, month and
      // leaves the day picker out of the container.
      pickers.removeAllViews();
      if (yearPicker != null) {
        pickers.addView(yearPicker);
      }
      if (monthPicker != null) {
        pickers.addView(monthPicker);
      }
    }

    // This matters when the pickers container was not found; if it was, the day picker was already
    // detached above and this lookup finds nothing.
    View view = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }
}
