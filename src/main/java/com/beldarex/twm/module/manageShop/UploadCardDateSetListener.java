/*
 * Turns the picked date into zero-padded text and stores both forms on UploadCard: dateText uses
 * slashes and is shown in dateView, and effectiveDate uses dashes.
 */
package com.beldarex.twm.module.manageShop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class UploadCardDateSetListener implements DatePickerDialog.OnDateSetListener {
    final UploadCard card;

    UploadCardDateSetListener(UploadCard card) {
        this.card = card;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, so one is added. For example, March arrives as 2 and
        // becomes 3.
        month += 1;
        // The four branches add a leading zero to a month or day below 10. For example, month 3
        // and day 5 give "/03/05" and "-03-05" after the year.
        if (month <= 9) {
            if (dayOfMonth > 9) {
                card.dateText = year + "/0" + month + "/" + dayOfMonth;
                card.effectiveDate = year + "-0" + month + "-" + dayOfMonth;
            } else {
                card.dateText = year + "/0" + month + "/0" + dayOfMonth;
                card.effectiveDate = year + "-0" + month + "-0" + dayOfMonth;
            }
        } else {
            if (dayOfMonth > 9) {
                card.dateText = year + "/" + month + "/" + dayOfMonth;
                card.effectiveDate = year + "-" + month + "-" + dayOfMonth;
            } else {
                card.dateText = year + "/" + month + "/0" + dayOfMonth;
                card.effectiveDate = year + "-" + month + "-0" + dayOfMonth;
            }
        }
        card.dateView.setText(card.dateText);
    }
}
