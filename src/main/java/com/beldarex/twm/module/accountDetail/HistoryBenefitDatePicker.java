/*
 * A date dialog for benefit history that shows only year and month. On creation it turns the time
 * label's arrow up, rebuilds the framework picker row with year before month, and hides the day
 * spinner. The framework view ids are resolved by name at runtime and any of them can be missing,
 * so each view is null-checked and skipped if absent.
 */
package com.beldarex.twm.module.accountDetail;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.beldarex.twm.R;

class HistoryBenefitDatePicker extends DatePickerDialog {

    final HistoryBenefitDetailActivity activity;

    HistoryBenefitDatePicker(HistoryBenefitDetailActivity activity, Context context, OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        super(context, callback, year, monthOfYear, dayOfMonth);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first so the dialog's views exist to be found.
        super.onCreate(savedInstanceState);
        activity.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
        // Show only the year and month pickers, year first
        LinearLayout pickers = this.findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
        if (pickers != null) {
            NumberPicker monthPicker = this.findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
            NumberPicker yearPicker = this.findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
            // Emptying the row removes the day spinner and the stock order; the year and month
            // spinners then appear in the order re-added.
            pickers.removeAllViews();
            if (yearPicker != null) {
                pickers.addView(yearPicker);
            }
            if (monthPicker != null) {
                pickers.addView(monthPicker);
            }
        }
        // Hides the day spinner by id too, for a layout with no pickers row.
        View dayPicker = this.findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
        if (dayPicker != null) {
            dayPicker.setVisibility(View.GONE);
        }
    }
}
