/*
 * Keeps FirstStepFragment's nameFilled flag in step with the name field, true when the trimmed
 * text is non-empty, and rechecks the next button against all five conditions after each change.
 */
package com.beldarex.twm.module.authentication;

import android.text.TextUtils;

import com.beldarex.twm.utils.SimpleTextWatcher;

class NameTextWatcher extends SimpleTextWatcher {

  final FirstStepFragment fragment;

  NameTextWatcher(FirstStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.nameFilled = s.toString().trim().length() > 0;
    fragment.nextButton.setEnabled(fragment.nameFilled && fragment.numberFilled
        && !TextUtils.isEmpty(fragment.dateText.getText().toString()) && !TextUtils
        .isEmpty(fragment.frontPhotoPath) && !TextUtils.isEmpty(fragment.sidePhotoPath));
  }

}
