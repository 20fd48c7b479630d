/*
 * A date picker dialog built on whatever context the caller passes; it keeps the upload activity,
 * and its creation step only defers to the platform dialog.
 */
package com.beldarex.twm.module.oupon;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

class CouponDatePickerDialog extends DatePickerDialog {
    final UpLoadCouponActivity activity;

    CouponDatePickerDialog(UpLoadCouponActivity activity, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.activity=activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
