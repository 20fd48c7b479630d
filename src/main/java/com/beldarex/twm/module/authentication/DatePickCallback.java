/*
 * Receives the date chosen in FirstStepFragment's picker, stores it as yyyy-MM-dd in dateValue,
 * shows it, and rechecks whether the next button may be enabled.
 */
package com.beldarex.twm.module.authentication;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickCallback implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {

  final FirstStepFragment fragment;

  DatePickCallback(FirstStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    fragment.dateValue = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
    fragment.dateText.setText(fragment.dateValue);
    // Same five-part test as the text watchers and photo results: name and number non-blank, a
    // date shown, and both photo paths set.
    fragment.nextButton.setEnabled(fragment.nameFilled && fragment.numberFilled
        && !TextUtils.isEmpty(fragment.dateText.getText().toString()) && !TextUtils
        .isEmpty(fragment.frontPhotoPath) && !TextUtils.isEmpty(fragment.sidePhotoPath));
  }

}
