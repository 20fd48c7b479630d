/*
 * Turns the platform DatePickerDialog into a year-and-month picker for the bank-card binding
 * screen. After the stock dialog builds its views, onCreate finds the framework's internal pickers
 * row and spinners by resource name. It re-adds only the year and month spinners and hides the day
 * spinner. The picked date goes to the OnDateSetListener passed in; the stored activity reference
 * is not read here.
 */
package com.beldarex.twm.module.myMessage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

class BindBankCardDatePickerDialog extends DatePickerDialog {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardDatePickerDialog(MessageBindBankCardInfoActivity messageBindBankCardInfoActivity, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.activity = messageBindBankCardInfoActivity;
    }

    // Reorders the spinners to year, month and hides the day spinner
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework ids are resolved by name at run time, and each view is null-checked, so a
        // layout without these views leaves the stock dialog unchanged.
        LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
        NumberPicker mMonthSpinner = null;
        NumberPicker mYearSpinner = null;
        if (mSpinners != null) {
            // Both spinners are fetched before removeAllViews, because once detached from the row
            // they can no longer be found through the dialog.
            mMonthSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
            mYearSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
            // Clearing and re-adding fixes the order as year then month; the day spinner is not
            // re-added, so it drops out of the row.
            mSpinners.removeAllViews();
            if (mYearSpinner != null) {
                mSpinners.addView(mYearSpinner);
            }
            if (mMonthSpinner != null) {
                mSpinners.addView(mMonthSpinner);
            }
        }
        // This lookup hides the day column in layouts where the pickers row was not found; 8 is
        // View.GONE, so the column takes no space.
        View mDaySpinner = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
        if (mDaySpinner != null) {
            mDaySpinner.setVisibility(8);
        }
    }
}
