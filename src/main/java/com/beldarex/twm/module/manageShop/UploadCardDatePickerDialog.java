/*
 * Date picker dialog for UploadCard. Once created, it reorders the platform's picker spinners so
 * year comes first, then month, then day.
 */
package com.beldarex.twm.module.manageShop;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

class UploadCardDatePickerDialog extends DatePickerDialog {
    final UploadCard card;

    UploadCardDatePickerDialog(UploadCard card, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.card = card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner container is found by the framework id android:id/pickers. If the layout has
        // no such container, the platform's own order is kept.
        LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
        if (mSpinners == null) {
            return;
        }
        // 按年、月、日的顺序重新排列选择器

        NumberPicker mMonthSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
        NumberPicker mYearSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
        View dayPickerView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
        // All views are removed, then only the spinners that were found are added back, so a
        // spinner that was not found is left out.
        mSpinners.removeAllViews();
        if (mYearSpinner != null) {
            mSpinners.addView(mYearSpinner);
        }
        if (mMonthSpinner != null) {
            mSpinners.addView(mMonthSpinner);
        }
        if (dayPickerView != null) {
            // The day spinner is made visible in case the platform layout had hidden it.
            dayPickerView.setVisibility(View.VISIBLE);
            mSpinners.addView(dayPickerView);
        }

    }
}
